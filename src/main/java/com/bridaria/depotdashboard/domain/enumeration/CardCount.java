/*
 * Nine fixed card identifiers; their declaration order sets each constant's ordinal value.
 */
package com.bridaria.depotdashboard.domain.enumeration;

public enum CardCount {
    MONTH,
    SCANNED,
    NOTSCANNED,
    TWENTYDEPOTCOUNT,
    DEPOTOBDCOUNT,
    FIFTYPERCENTAGENOTSCANNED,
    WEEKWISESCANNING,
    TOPFIVEDEPOT,
    BOTTOMFIVEDEPOT
}
