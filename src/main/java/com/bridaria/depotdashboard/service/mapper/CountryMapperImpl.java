/*
 * An empty Spring bean, so CountryMapper's default fromId is all it offers.
 */
package com.bridaria.depotdashboard.service.mapper;

import org.springframework.stereotype.Component;

@Component
public class CountryMapperImpl implements CountryMapper {
}
