/*
 * Serves a depot dashboard from plant profit-center rows. It imports those rows from an uploaded
 * spreadsheet, offers basic save, find and delete, and turns repository count queries into chart
 * and grid DTOs with two-decimal percentages. The chart methods share one filter shape: a date
 * range, an optional profit center, and optional depot and SBU lists, where a null list is sent as
 * an empty list along with a flag saying whether it was given. Several public methods are thin
 * entries into shared helpers: calculateCountForProfitCenter for month and scanned counts,
 * convertListObjectToDTO for per-depot pairs, and convertIntoScanResponseDTO for weekly series.
 * Failures in the reporting paths are logged and rethrown as BadRequestException carrying a
 * localized message from I18nUtility, and the class-level transaction means a failed import leaves
 * no rows saved.
 */
package com.bridaria.depotdashboard.service.impl;

import com.bridaria.depotdashboard.domain.CountWithDatesView;
import com.bridaria.depotdashboard.domain.DepotOBDCountView;
import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.domain.ScannedUnscannedCountWithDatesView;
import com.bridaria.depotdashboard.domain.enumeration.CardCount;
import com.bridaria.depotdashboard.repository.PlantProfitCenterRepository;
import com.bridaria.depotdashboard.service.PlantProfitCenterService;
import com.bridaria.depotdashboard.service.dto.GraphResponseDTO;
import com.bridaria.depotdashboard.service.dto.GridResponseDTO;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;
import com.bridaria.depotdashboard.service.dto.ProfitCenterResponseDTO;
import com.bridaria.depotdashboard.service.dto.SbuListDTO;
import com.bridaria.depotdashboard.service.dto.ScanResponseDTO;
import com.bridaria.depotdashboard.service.dto.SummaryGraphDTO;
import com.bridaria.depotdashboard.service.exception.BadRequestException;
import com.bridaria.depotdashboard.service.mapper.PlantProfitCenterMapper;
import com.bridaria.depotdashboard.service.utility.I18nUtility;

import java.io.IOException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Service Implementation for managing {@link PlantProfitCenter}.
 */
@Service
@Transactional
public class PlantProfitCenterServiceImpl implements PlantProfitCenterService{

    /**
     * Resolves message keys into localized text for import results and for BadRequestException
     * messages. It is injected into the field, unlike the two collaborators that the constructor
     * sets.
     */
    @Autowired
    private I18nUtility i18nUtility;

    private final Logger log = LoggerFactory.getLogger(PlantProfitCenterServiceImpl.class);

    private final PlantProfitCenterRepository plantProfitCenterRepository;

    private final PlantProfitCenterMapper plantProfitCenterMapper;

    private static final Integer NUMBER_OF_DAYS = 7;

    /**
     * Comma-separated list of upload content types that importExcelData accepts. Entries are not
     * trimmed, so a space after a comma becomes part of the next entry, and that entry must then
     * match the upload's content type exactly, space included.
     */
    @Value("${application.allowed-excel-content-types:}")
    private String allowedExcelContentTypes;

    public PlantProfitCenterServiceImpl(PlantProfitCenterRepository plantProfitCenterRepository, PlantProfitCenterMapper plantProfitCenterMapper) {
        this.plantProfitCenterRepository = plantProfitCenterRepository;
        this.plantProfitCenterMapper = plantProfitCenterMapper;
    }

    @Override
    public PlantProfitCenterDTO save(PlantProfitCenterDTO plantProfitCenterDTO) {
        log.debug("Request to save PlantProfitCenter : {}", plantProfitCenterDTO);
        PlantProfitCenter plantProfitCenter = plantProfitCenterMapper.toEntity(plantProfitCenterDTO);
        plantProfitCenter = plantProfitCenterRepository.save(plantProfitCenter);
        return plantProfitCenterMapper.toDto(plantProfitCenter);
    }

    @Override
    @Transactional(readOnly = true)
    public Page<PlantProfitCenterDTO> findAll(Pageable pageable) {
        log.debug("Request to get all PlantProfitCenters");
        return plantProfitCenterRepository.findAll(pageable)
            .map(plantProfitCenterMapper::toDto);
    }

    @Override
    @Transactional(readOnly = true)
    public Optional<PlantProfitCenterDTO> findOne(Long id) {
        log.debug("Request to get PlantProfitCenter : {}", id);
        try {
            return plantProfitCenterRepository.findById(id)
                    .map(plantProfitCenterMapper::toDto);
        }
        catch (Exception e){
            log.debug("Unable to get PlantProfitCente with id: {}", id);
            String message = i18nUtility.getMessage("plantProfitCenter.get.id.exception", null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public void delete(Long id) {
        log.debug("Request to delete PlantProfitCenter : {}", id);
        try{
            plantProfitCenterRepository.deleteById(id);
        }
        catch (Exception e){
            log.debug("PlantProfitCente not exists with id: {}", id);
            String message = i18nUtility.getMessage("plantProfitCenter.delete.id.exception", null);
            throw new BadRequestException(message);
        }

    }

    @Override
    public String importExcelData(MultipartFile file) throws IOException{
        log.debug("Request to Import Data from Excel : {}", file.getOriginalFilename());
        // Split on commas only. Each piece is compared as it stands.
        List<String> allowedTypes = Arrays.asList(allowedExcelContentTypes.split(","));
        // Declared outside the try so that the finally block can close it. It stays null if the
        // content-type check returns early or the workbook fails to open.
        XSSFWorkbook wb = null;
        try {
            // The check needs an exact, case-sensitive match against one list entry. A null
            // content type matches no entry.
            if (!allowedTypes.contains(file.getContentType())) {
                return i18nUtility.getMessage("plantProfitCenter.import.data.format.error", null);
            }

            // XSSFWorkbook reads only the OOXML spreadsheet format. An older binary workbook or
            // any other content makes the constructor throw, which ends in the import-failed
            // message.
            wb = new XSSFWorkbook(file.getInputStream());
            // Only the first sheet is read. Any further sheets are ignored.
            XSSFSheet sheet = wb.getSheetAt(0);
            // formatCellValue renders a cell as the sheet would display it and gives an empty
            // string for a missing cell. Absent text columns therefore come out as empty strings,
            // while absent numeric columns then fail in Long.parseLong.
            DataFormatter formatter = new DataFormatter(); //creating formatter using the default locale
            // Parses a day, an abbreviated month name and a four-digit year. No locale is given,
            // so month names are read in the JVM default locale.
            DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("dd-MMM-yyyy");

            // Row 0 is the header, so a sheet with only the header has nothing to import. The
            // catch hands this exception on as it is.
            if(sheet.getPhysicalNumberOfRows() == 1){
                log.debug( "No data available to import");
                String message = i18nUtility.getMessage("plantProfitCenter.import.data.exception", null);
                throw new BadRequestException(message);
            }

            // Rows are read by row number up to the last one. A blank row inside the sheet has
            // no row object and is skipped.
            for (int index = 1; index <= sheet.getLastRowNum(); index++) {
                // Row 0 is never read, whatever it holds. A sheet with no rows at all passes the
                // header-only check above with zero physical rows, and this loop then makes no
                // pass, so the import reports success with nothing saved.
                XSSFRow row = sheet.getRow(index);
                if (row == null) {
                    continue;
                }
                // Columns are read by fixed position, 0 to 10 and 12 to 22. Column 11 is never
                // read, and anything beyond column 22 is ignored. Each formatted value is trimmed.
                String plantName = formatter.formatCellValue(row.getCell(0)).trim();
                String companyName = formatter.formatCellValue(row.getCell(1)).trim();
                String companyLocation = formatter.formatCellValue(row.getCell(2)).trim();
                String billDocumentNumber = formatter.formatCellValue(row.getCell(3)).trim();
                // Cells 4, 7 and 22 are read with toString, which throws when the cell is missing,
                // so these columns are mandatory. For a date-formatted cell, POI's toString
                // renders the date as dd-MMM-yyyy, the pattern dateFormatter parses. A text cell
                // must already hold that form, and its text is not trimmed, so surrounding spaces
                // make the parse fail.
                String billCreatedOn = row.getCell(4).toString();
                String billCreatedTime = formatter.formatCellValue(row.getCell(5)).trim();
                String deliveryNumber = formatter.formatCellValue(row.getCell(6)).trim();
                String deliveryOn = row.getCell(7).toString();
                String deliveryTime = formatter.formatCellValue(row.getCell(8)).trim();
                // Cells 9 and 12 use CREATE_NULL_AS_BLANK, so a missing cell yields a blank cell
                // with empty text. The date below is then stored as null instead of the import
                // throwing.
                String documentDate = row.getCell(9, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString();
                String documentEntryTime = formatter.formatCellValue(row.getCell(10)).trim();
                String documentScannedOn = row.getCell(12, Row.MissingCellPolicy.CREATE_NULL_AS_BLANK).toString();
                String documentScannedAt = formatter.formatCellValue(row.getCell(13)).trim();
                String plantIndicator = formatter.formatCellValue(row.getCell(14)).trim();
                String salesOrgnisation = formatter.formatCellValue(row.getCell(15)).trim();
                String distributionChannelId = formatter.formatCellValue(row.getCell(16)).trim();
                String distributionChannelName = formatter.formatCellValue(row.getCell(17)).trim();
                String divisionCode = formatter.formatCellValue(row.getCell(18)).trim();
                String targetCode = formatter.formatCellValue(row.getCell(19)).trim();
                String targetRetailerName = formatter.formatCellValue(row.getCell(20)).trim();
                String billType = formatter.formatCellValue(row.getCell(21)).trim();
                String billDate = row.getCell(22).toString();

                PlantProfitCenter plant = new PlantProfitCenter();
                plant.setPlantName(plantName);

                // Picks a short company code by testing three marker substrings in order. The
                // first one found wins, and a name containing none of them is stored trimmed. The
                // test is case-sensitive.
                String cName = companyName.contains("UPL") ? "AF": companyName.contains("SWAL") ? "SWAL" : companyName.contains("Arysta") ? "Arysta" : companyName.trim();
                plant.setCompanyName(cName);

                // The location comes from the company name when that name holds a hyphen,
                // otherwise a comma, taking the part right after the first separator. For example,
                // "Depot-North" gives "North" and "A-B-C" gives "B". The location column is used
                // only when the name has neither separator. A name ending in its only separator,
                // such as "Depot-", splits into one part, so the index 1 lookup throws and the
                // import fails.
                String cLocation = companyName.contains("-") ? companyName.split("-")[1].trim() : companyName.contains(",")
                                    ? companyName.split(",")[1].trim() : companyLocation.trim();
                //Storing the location without the code
                plant.setCompanyLocation(cLocation);

                //Storing the raw location
                plant.setCompanyState(companyLocation);

                // Bill document number, delivery number, sales organisation, distribution channel
                // and division must be whole numbers. An empty or non-numeric cell makes
                // Long.parseLong throw and fails the whole import. So does a value the formatter
                // displays with thousands separators.
                plant.setBillDocumentNumber(Long.parseLong(billDocumentNumber));
                plant.setBillCreatedOn(LocalDate.parse(billCreatedOn, dateFormatter));
                plant.setBillCreatedTime(billCreatedTime);
                plant.setDeliveryNumber(Long.parseLong(deliveryNumber));
                plant.setDeliveryOn(LocalDate.parse(deliveryOn, dateFormatter));
                plant.setDeliveryTime(deliveryTime);
                // Document date and scanned-on may be blank or left out and are then stored as
                // null. Bill, delivery and bill dates are mandatory.
                plant.setDocumentDate(!StringUtils.isBlank(documentDate) ? LocalDate.parse(documentDate, dateFormatter) : null);
                plant.setDocumentEntryTime(documentEntryTime);
                // Every imported row is marked as scanned, whether or not the scanned-on cell is
                // filled.
                plant.setDocumentScanStatus(true);
                plant.setDocumentScannedOn(!StringUtils.isBlank(documentScannedOn) ? LocalDate.parse(documentScannedOn, dateFormatter) : null);
                plant.setDocumentScannedAt(documentScannedAt);
                plant.setPlantIndicator(plantIndicator);
                plant.setSalesOrgnisation(Long.parseLong(salesOrgnisation));
                plant.setDistributionChannelId(Long.parseLong(distributionChannelId));
                plant.setDistributionChannelName(distributionChannelName);
                plant.setDivisionCode(Long.parseLong(divisionCode));
                plant.setTargetCode(targetCode);
                plant.targetRetailerName(targetRetailerName);
                plant.setBillType(billType);
                plant.setBillDate(LocalDate.parse(billDate, dateFormatter));
                // Rows are saved one by one inside the method's transaction. A failure on any row
                // rolls back the rows saved before it, so the import is all-or-nothing.
                plantProfitCenterRepository.save(plant);
            }

            // Reached only after every data row has been saved.
            return i18nUtility.getMessage("plantProfitCenter.import.data.success", null);
        }
        catch (BadRequestException e){
            throw e;
        }
        catch (Exception e){
            log.debug("No data available to import");
            String error = i18nUtility.getMessage("plantProfitCenter.import.data.failed", null);
            throw new BadRequestException(error);
        }
        finally {
            // wb.close can throw IOException, which is why the method declares it. Such an
            // exception escapes untranslated, and if it happens while another exception is
            // propagating, it replaces that one.
            if (wb != null) {
                wb.close();
            }
        }
    }

    /**
     * Turns one dated count into a chart point keyed by the row's start date. For SCANNED and
     * NOTSCANNED it also sets a percentage of countOfTotal. That query runs once per point, and
     * the date, profit-center, depot and SBU filters are not passed to it. For MONTH the
     * percentage stays unset. Rounding keeps two decimals: a count of 1 over a total of 3 gives
     * 33.333…, which times 100 is 3333.33…, rounds to 3333 and divided by 100.0 gives 33.33.
     */
    private GraphResponseDTO convertIntoGraphResponseDTO(CountWithDatesView value, CardCount type)
    {
        GraphResponseDTO graphResponseDTO = new GraphResponseDTO();
        graphResponseDTO.setKey(value.getStartDate());
        graphResponseDTO.setValue(value.getCount().toString());
        Float totalCount = 0F;
        Float percentage = 0F;
        if(type.equals(CardCount.SCANNED) || type.equals(CardCount.NOTSCANNED)){
            totalCount = plantProfitCenterRepository.countOfTotal();
            percentage = (value.getCount() / totalCount) * 100;
            graphResponseDTO.setPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
        }
        return graphResponseDTO;
    }

    /**
     * Produces one point per repository row, in the same order.
     */
    private List<GraphResponseDTO> convertIntoGraphResponseDTO(List<CountWithDatesView> list, CardCount type)
    {
        return list.stream().map(value -> convertIntoGraphResponseDTO(value, type)).collect(Collectors.toList());
    }

    /**
     * Shared by the four month and scanned-count entry points. Both dates must be plain yyyy-MM-dd
     * text. Each is trimmed, extended to midnight UTC and parsed, and Instant.toString then hands
     * the query text ending in T00:00:00Z, with the zero milliseconds dropped. A type other than
     * MONTH, SCANNED or NOTSCANNED runs no query and returns an empty list.
     */
    private List<GraphResponseDTO> calculateCountForProfitCenter(String fromDate, String toDate, String profitCenter, List<String> depotName, List<String> sbuName, CardCount type) {
        try{
            List<GraphResponseDTO> graphResponseDTOs = new ArrayList<>();
            Instant sDate = Instant.parse(fromDate.trim() + "T00:00:00.000Z");
            Instant eDate = Instant.parse(toDate.trim() + "T00:00:00.000Z");
            if (type.equals(CardCount.MONTH)){
                // A null depot or SBU list goes to the query as an empty list. The last two
                // booleans record whether each list was given, so an empty list passed by the
                // caller still counts as given. The constant true is passed the same on every
                // call.
                List<CountWithDatesView > result = plantProfitCenterRepository.countByMonth(profitCenter, depotName != null ? depotName:new ArrayList<>(),sbuName!=null ? sbuName:new ArrayList<>(), sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
                graphResponseDTOs.addAll(convertIntoGraphResponseDTO(result, CardCount.MONTH));
            }
            else if (type.equals(CardCount.SCANNED)){
                List<CountWithDatesView > result = plantProfitCenterRepository.countByTotalScanned(profitCenter, depotName != null ? depotName:new ArrayList<>(),sbuName!=null ? sbuName:new ArrayList<>(),sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
                graphResponseDTOs.addAll(convertIntoGraphResponseDTO(result, CardCount.SCANNED));
            }
            else if (type.equals(CardCount.NOTSCANNED)){
                List<CountWithDatesView > result = plantProfitCenterRepository.countByTotalUnscanned(profitCenter, depotName != null ? depotName:new ArrayList<>(),sbuName!=null ? sbuName:new ArrayList<>(),sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
                graphResponseDTOs.addAll(convertIntoGraphResponseDTO(result, CardCount.NOTSCANNED));
            }
            return graphResponseDTOs;
        }
        catch (Exception e){
            // Any failure, including a date that is not yyyy-MM-dd, prints the stack trace and
            // logs a fixed message before being replaced by BadRequestException.
            e.printStackTrace();
            log.error("Error occurred while calculating percentage or parsing date");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception", null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public List<GraphResponseDTO> getCountOfCurrentMonth(String fromDate, String toDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        //Feteching data of current month
        log.debug("Request to get Count of Current Month from : {} to {}", fromDate, toDate);
        return calculateCountForProfitCenter(fromDate, toDate, profitCenter, depotName, sbuName, CardCount.MONTH);
    }

    @Override
    public List<GraphResponseDTO> getCountOfPreviousMonth(String fromDate, String toDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        //Feteching data of Previous month
        log.debug("Request to get Count of Previous Month from : {} to {}", fromDate, toDate);
        return calculateCountForProfitCenter(fromDate, toDate, profitCenter, depotName, sbuName, CardCount.MONTH);
    }

    @Override
    public List<GraphResponseDTO> getCountOfTotalScanned(String fromDate, String toDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        //Feteching data of Total Scanned
        log.debug("Request to get Count of Total Scanned Documents from : {} to {}", fromDate, toDate);
        return calculateCountForProfitCenter(fromDate, toDate, profitCenter, depotName, sbuName, CardCount.SCANNED);
    }

    @Override
    public List<GraphResponseDTO> getCountOfTotalUnscanned(String fromDate, String toDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        //Feteching data of Total UnScanned
        log.debug("Request to get Count of Total Not Scanned Documents from : {} to {}", fromDate, toDate);
        return calculateCountForProfitCenter(fromDate, toDate, profitCenter, depotName, sbuName, CardCount.NOTSCANNED);
    }

    @Override
    public ScanResponseDTO getDepotOBDCount(String startDate, String endDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        //Feteching data of Depot OBD Count
        log.debug("Request to get Depot OBD Count from : {} to {}", startDate, endDate);
        try{
            List<DepotOBDCountView> depotOBDCount = plantProfitCenterRepository.getDepotOBDCount(profitCenter, depotName==null ? new ArrayList<>(): depotName, sbuName==null ? new ArrayList<>(): sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            return convertListObjectToDTO(depotOBDCount,profitCenter);
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    /**
     * Builds two parallel lists with one entry per depot row, in repository order, so index i of
     * the scanned list and index i of the unscanned list describe the same depot. Each percentage
     * is taken over that depot's own scanned plus unscanned total: 3 scanned and 1 unscanned give
     * 75.0 and 25.0.
     */
    private ScanResponseDTO convertListObjectToDTO(List<DepotOBDCountView> depotOBDCount, String profitCenter){
        ScanResponseDTO scanResponseDTO = new ScanResponseDTO();
        List<GraphResponseDTO> scannedList = new ArrayList<>();
        List<GraphResponseDTO> unScannedList = new ArrayList<>();
        for (DepotOBDCountView object: depotOBDCount) {
            GraphResponseDTO scanned = new GraphResponseDTO();
            GraphResponseDTO unScanned = new GraphResponseDTO();
            // With no profit center selected, both keys carry the company name as well, to
            // tell depots of different companies apart.
            if(StringUtils.isBlank(profitCenter)){
                scanned.setKey(object.getCompanyName() + " " + object.getCompanyLocation());
            }
            else{
                scanned.setKey(object.getCompanyLocation());
            }
            // The unscanned entry reuses the scanned key so that both series line up by label.
            unScanned.setKey(scanned.getKey());
            scanned.setValue(String.valueOf(object.getScannedCount()));
            unScanned.setValue(String.valueOf(object.getUnscannedCount()));
            // Passing the counts through String.valueOf and Float.parseFloat turns whatever
            // numeric type the view returns into a Float.
            Float scannedCount = Float.parseFloat(String.valueOf(object.getScannedCount()));
            Float unScannedCount = Float.parseFloat(String.valueOf(object.getUnscannedCount()));
            // The short label is the company name, a space, and at most the first six characters
            // of the location. A location of Northfield, for example, contributes Northf.
            String shortName = object.getCompanyName() + " " +(object.getCompanyLocation().length() <= 6 ? object.getCompanyLocation() : object.getCompanyLocation().substring(0,6));
            scanned.setShortKey(shortName);
            unScanned.setShortKey(shortName);
            // When both counts are zero, the division gives NaN. Math.round of NaN is 0, so the
            // percentage reads 0.0.
            Float percentageNotScanned = unScannedCount / (scannedCount + unScannedCount) * 100f;
            unScanned.setPercentage(String.valueOf(Math.round(percentageNotScanned * 100.0) / 100.0));
            Float percentageScanned = scannedCount / (scannedCount + unScannedCount) * 100f;
            scanned.setPercentage(String.valueOf(Math.round(percentageScanned * 100.0) / 100.0));
            scannedList.add(scanned);
            unScannedList.add(unScanned);
        }
        scanResponseDTO.setScanned(scannedList);
        scanResponseDTO.setUnScanned(unScannedList);
        return scanResponseDTO;
    }

    @Override
    public List<GraphResponseDTO> getOverallScannedCount(String startDate, String endDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        //Feteching data of Depot Scanned Count
        log.debug("Request to get Overall Scanned Documents Count from : {} to {}", startDate, endDate);
        try{
            List<Object[]> scannedProfitCenter = plantProfitCenterRepository.getOverallScannedForProfitCenter(profitCenter,depotName==null ? new ArrayList<>(): depotName, sbuName==null ? new ArrayList<>(): sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            List<GraphResponseDTO> scannedList = new ArrayList<>();
            Float totalCount = 0F;
            for (Object[] object : scannedProfitCenter) {
                GraphResponseDTO scanned = new GraphResponseDTO();
                scanned.setKey(object[0].toString());
                scanned.setValue(object[1].toString());
                scannedList.add(scanned);
                totalCount = totalCount + Long.parseLong(object[1].toString());
            }
            for(GraphResponseDTO dto:scannedList){
                // When every count is zero, each share is 0/0, and Math.round turns that NaN into
                // 0, so the entry reads 0.0.
                Float percentage = (Float.parseFloat(dto.getValue()) * 100) / totalCount;
                dto.setPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            }
            return scannedList;
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public List<GraphResponseDTO> getOverallUnscannedCount(String startDate, String endDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        //Feteching data of Depot Not Scanned Count
        log.debug("Request to get Overall Not Scanned Documents Count from : {} to {}", startDate, endDate);
        try{
            List<Object[]> unScannedProfitCenter = plantProfitCenterRepository.getOverallUnscannedForProfitCenter(profitCenter, depotName==null ? new ArrayList<>(): depotName, sbuName==null ? new ArrayList<>(): sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            List<GraphResponseDTO> unScannedList = new ArrayList<>();
            Float totalCount = 0F;
            for (Object[] object : unScannedProfitCenter) {
                GraphResponseDTO unScanned = new GraphResponseDTO();
                unScanned.setKey(object[0].toString());
                unScanned.setValue(object[1].toString());
                unScannedList.add(unScanned);
                totalCount = totalCount + Float.parseFloat(object[1].toString());
            }
            for(GraphResponseDTO dto:unScannedList){
                Float percentage = (Float.parseFloat(dto.getValue()) / totalCount) * 100;
                dto.setPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            }
            return unScannedList;
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public ScanResponseDTO getOBDCountForProfitCenters(String fromDate, String toDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        //Feteching OBD Count of Profit Centers
        log.debug("Request to get OBD Count For Profit Center from : {} to {}", fromDate, toDate);
        try{
            ScanResponseDTO scanResponseDTO = new ScanResponseDTO();
            List<GraphResponseDTO> scanned = new ArrayList<>();
            List<GraphResponseDTO> unScanned = new ArrayList<>();
            Instant sDate = Instant.parse(fromDate.trim() + "T00:00:00.000Z");
            Instant eDate = Instant.parse(toDate.trim() + "T00:00:00.000Z");
            Float totalScanned = 0F;
            Float totalUnscanned = 0F;
            List<ScannedUnscannedCountWithDatesView> depotOBDCount = plantProfitCenterRepository.getOBDCountForProfitCenter(profitCenter, depotName==null ? new ArrayList<>():depotName, sbuName==null ? new ArrayList<>():sbuName, sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
            for (ScannedUnscannedCountWithDatesView object: depotOBDCount) {
                // Percentages are left null here and filled in below, once the totals are known.
                scanned.add(getGraphResponseDTO(object.getStartDate(), object.getScannedCount().toString(), null));
                unScanned.add(getGraphResponseDTO(object.getStartDate(), object.getUnscannedCount().toString(), null));
                totalScanned = totalScanned + Float.parseFloat(object.getScannedCount().toString());
                totalUnscanned = totalUnscanned + Float.parseFloat(object.getUnscannedCount().toString());
            }
            // Copied into new variables because the lambdas below can capture only effectively
            // final locals, and the totals were reassigned in the loop.
            Float finalTotalScanned = totalScanned;
            Float finalTotalUnscanned = totalUnscanned;
            scanned.forEach((GraphResponseDTO graphResponseDTO)->{
                Float percentage =  (Float.parseFloat(graphResponseDTO.getValue()) / (finalTotalScanned + finalTotalUnscanned) * 100);
                graphResponseDTO.setPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            });
            unScanned.forEach((GraphResponseDTO graphResponseDTO)->{
                Float percentage =  (Float.parseFloat(graphResponseDTO.getValue()) / (finalTotalScanned + finalTotalUnscanned) * 100);
                graphResponseDTO.setPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            });
            scanResponseDTO.setScanned(scanned);
            scanResponseDTO.setUnScanned(unScanned);
            return scanResponseDTO;
        }
        catch (Exception e){
            log.error("Error occurred while calculating percentage or parsing date");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    /**
     * Small builder for a chart point. Callers pass null as the percentage when it is set later.
     */
    private GraphResponseDTO getGraphResponseDTO(String key, String value, String percentage){
        GraphResponseDTO dto = new GraphResponseDTO();
        dto.setKey(key);
        dto.setValue(value);
        dto.setPercentage(percentage);
        return dto;
    }

    @Override
    public List<GraphResponseDTO> getScannedVSDispatchedForProfitCenter(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        //Feteching Scanned and Total Count of Profit Centers
        log.debug("Request to get Scanned Vs Dispatched Data For Profit Center from : {} to {}", startDate, endDate);
        try{
            List<GraphResponseDTO> result = new ArrayList<>();
            List<Object[]> profitCenters = plantProfitCenterRepository.getScannedAndTotalCountForProfitCenter(profitCenter, depotName==null ? new ArrayList<>():depotName, sbuName==null ? new ArrayList<>():sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            GraphResponseDTO responseDTO = null;
            Object[] objects = profitCenters.get(0);
                Double totalCount = Double.parseDouble(objects[0].toString());
                Double scannedCount = Double.parseDouble(objects[1].toString());
                Double scannedPercentage = (scannedCount / totalCount) * 100;
                responseDTO = new GraphResponseDTO();
                responseDTO.setKey("scannedPercentage");
                responseDTO.setValue(scannedCount.toString());
                // Math.round on a double returns a long, so the division by 100.0 is what restores
                // the two decimals.
                responseDTO.setPercentage(String.valueOf(Math.round(scannedPercentage * 100) / 100.0));
                result.add(responseDTO);
                responseDTO = new GraphResponseDTO();
                responseDTO.setKey("notScannedPercentage");
                responseDTO.setValue(String.valueOf(totalCount - scannedCount));
                responseDTO.setPercentage(String.valueOf(Math.round((100-scannedPercentage) * 100) / 100.0));
                result.add(responseDTO);
            return result;
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public Page<GridResponseDTO> getTotalOBDForProfitCenter(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName, String query,  Pageable pageable) {
        //Feteching Total OBD of Profit Centers
        log.debug("Request to get Total OBD For Profit Center from : {} to {}", startDate, endDate);
        try{
            List<Object[]> profitCenters = plantProfitCenterRepository.getTotalOBDForProfitCenter(profitCenter, depotName==null ? new ArrayList<>():depotName, sbuName==null ? new ArrayList<>():sbuName, startDate, endDate, query!=null?query:"", true,(depotName !=null), (sbuName!=null));
            List<GridResponseDTO> result = convertObjectToGridResponseDTO(profitCenters);
            // The query returns every matching row, and paging is applied here in memory. An
            // offset beyond the result size gives an empty page. The page total is always the
            // full result size.
            int start = Math.min((int) pageable.getOffset(), result.size());
            // With 25 results, an offset of 20 and a page size of 10 give start 20 and end 25, a
            // page of five rows. An offset of 30 gives start 25, end 25 and an empty page.
            int end = (start + pageable.getPageSize()) > result.size() ? result.size() : (start + pageable.getPageSize());
            return new PageImpl<GridResponseDTO>(result.subList(start, end), pageable, result.size());
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    /**
     * Each row holds profit center, depot, total, scanned count, unscanned count, and an SBU that
     * may be null. Every column except the SBU is read with toString, so a null in any of them
     * throws. Both percentages are taken over the total column, not over scanned plus unscanned: a
     * total of 40 with 30 scanned and 10 unscanned gives 75.0 and 25.0.
     */
    private List<GridResponseDTO> convertObjectToGridResponseDTO(List<Object[]> objects){
        List<GridResponseDTO> result = new ArrayList<>();
        Float total = 0F; Float value = 0F, percentage = 0F;
        for(Object[] object: objects){
            GridResponseDTO gridResponseDTO = new GridResponseDTO();
            gridResponseDTO.setProfitCenter(object[0].toString());
            gridResponseDTO.setDepot(object[1].toString());
            gridResponseDTO.setTotalCount(object[2].toString());
            gridResponseDTO.setCountOfScanned(object[3].toString());
            gridResponseDTO.setCountOfUnscanned(object[4].toString());
            gridResponseDTO.setSbu(object[5]!=null ? object[5].toString():null);
            total = Float.parseFloat(object[2].toString());
            value = Float.parseFloat(object[3].toString());
            percentage = ((value / total) * 100);
            gridResponseDTO.setPercentageOfScanned(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            value = Float.parseFloat(object[4].toString());
            percentage = ((value / total) * 100);
            gridResponseDTO.setPercentageOfUnscanned(String.valueOf(Math.round(percentage * 100.0) / 100.0));
            result.add(gridResponseDTO);
        }
        return result;
    }

    @Override
    public List<ProfitCenterResponseDTO> getProfitCentersData() {
        //Feteching Data of Profit Center
        log.debug("Request to get Profit Centers List ");
        try{
            List<ProfitCenterResponseDTO> profitCenterDTO = new ArrayList<>();
            List<Object[]> objects = plantProfitCenterRepository.getProfitCentersData();
            List<String> profitCenters = new ArrayList<>();
            List<String> sbus = new ArrayList<>();
            for(Object[] object : objects){
                profitCenters.add(object[0].toString());
                // An empty SBU is no SBU: its depots go to the null group below.
                if(!StringUtils.isEmpty((String) object[1]))
                    sbus.add(object[1].toString());
            }
            profitCenters=profitCenters.stream().distinct().collect(Collectors.toList());
            sbus=sbus.stream().distinct().collect(Collectors.toList());
            // Every SBU is tried against every profit center and every row, so the work grows with
            // profit centers times SBUs times rows. Groups that come out empty are dropped.
            for(String profitCenter: profitCenters){
                ProfitCenterResponseDTO profitCenterResponseDTO = new ProfitCenterResponseDTO();
                List<SbuListDTO> sbuListDTOs = new ArrayList<>();
                for(String sbu: sbus){
                    List<String> sbuDepotList = new ArrayList<>();
                    SbuListDTO sbuListDTO = new SbuListDTO();
                    for(Object[] object : objects){
                        // A null SBU is treated as "" so that it can be compared with equals.
                        String sbuName = object[1]!=null ? object[1].toString() : "";
                        if(profitCenter.equals(object[0].toString()) && sbu.equals(sbuName))
                            sbuDepotList.add(object[2].toString());
                    }
                    if(!sbuDepotList.isEmpty()){
                        sbuListDTO.setSbuName(sbu);
                        sbuListDTO.setDepotName(sbuDepotList);
                        sbuListDTOs.add(sbuListDTO);
                    }
                }
                // One group with a null SBU holds the depots without an SBU, when there are any.
                List<String> nonSbuDepotList = new ArrayList<>();
                for(Object[] object : objects){
                    // The SBU column is cast to String, so it must be text or null; any other type
                    // throws ClassCastException, which ends in BadRequestException. isEmpty
                    // catches both null and empty text, matching the rule used when the SBU list
                    // was built.
                    if(profitCenter.equals(object[0].toString()) && StringUtils.isEmpty((String) object[1]))
                        nonSbuDepotList.add(object[2].toString());
                }
                if(!nonSbuDepotList.isEmpty()){
                    SbuListDTO sbuListDTO = new SbuListDTO();
                    sbuListDTO.setSbuName(null);
                    sbuListDTO.setDepotName(nonSbuDepotList);
                    // Added after the named groups, so the group without an SBU is always last for
                    // its profit center.
                    sbuListDTOs.add(sbuListDTO);
                }
                profitCenterResponseDTO.setProfitCenter(profitCenter);
                profitCenterResponseDTO.setSbuListDTO(sbuListDTOs);
                profitCenterDTO.add(profitCenterResponseDTO);
            }
            return profitCenterDTO;
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public List<SummaryGraphDTO> getSummaryForProfitCenter(String startDate, String endDate) {
        //Feteching Summary of all Profit Centers
        log.debug("Request to get Summary For Profit Centers of Date Range from : {} to {}", startDate, endDate);
        try{
            List<SummaryGraphDTO> result = new ArrayList<>();
            List<Object[]> objects = plantProfitCenterRepository.getSummaryForProfitCenter(startDate, endDate);
            Float total = 0F, scanned = 0F, notScanned = 0F, percentage = 0F;
            for (Object[] object: objects) {
                SummaryGraphDTO summaryGraphDTO = new SummaryGraphDTO();
                summaryGraphDTO.setCompanyName(object[0].toString());
                total = Float.parseFloat(object[1].toString());
                scanned = Float.parseFloat(object[2].toString());
                notScanned = Float.parseFloat(object[3].toString());
                summaryGraphDTO.setTotalCount(object[1].toString());
                percentage = (scanned / total) * 100;
                summaryGraphDTO.setScannedPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
                percentage = (notScanned / total) * 100;
                summaryGraphDTO.setUnScannedPercentage(String.valueOf(Math.round(percentage * 100.0) / 100.0));
                result.add(summaryGraphDTO);
            }
            return result;
        }
        catch(Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public ScanResponseDTO getTopFiveDepotData(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        // Fetching Top 5 Depots which have highest Scanning
        log.debug("Request to get Top 5 Depot from : {} to {}", startDate, endDate);
        try{
            List<DepotOBDCountView> objects = plantProfitCenterRepository.getTopFiveDepot(profitCenter, depotName==null ? new ArrayList<>():depotName,sbuName==null ? new ArrayList<>():sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            return convertListObjectToDTO(objects, profitCenter);
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public ScanResponseDTO getBottomFiveDepotData(String startDate, String endDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        // Fetching Bottom 5 Depots which have lowest Scanning
        log.debug("Request to get Bottom 5 Depot from : {} to {}", startDate, endDate);
        try {
            List<DepotOBDCountView> objects = plantProfitCenterRepository.getBottomFiveDepot(profitCenter, depotName==null ? new ArrayList<>():depotName, sbuName==null ? new ArrayList<>():sbuName,startDate, endDate, true,(depotName !=null), (sbuName!=null));
            return convertListObjectToDTO(objects,profitCenter);
        } catch (Exception e) {
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    @Override
    public ScanResponseDTO getUnScanningGreaterThanFiftyPercentage(String startDate, String endDate, String profitCenter,List<String> depotName,  List<String> sbuName) {
        // Fetching weekly counts whose Not Scanned Documents are > 50%
        log.debug("Request to get Scanning Greater Than Fifty Percentage Depot from : {} to {}", startDate, endDate);
        return convertIntoScanResponseDTO(startDate, endDate, profitCenter, depotName, sbuName,CardCount.FIFTYPERCENTAGENOTSCANNED);
    }

    @Override
    public ScanResponseDTO getObdCountGreaterThanTwentyPercentage(String startDate, String endDate, String profitCenter, List<String> depotName,  List<String> sbuName) {
        // Fetching weekly counts whose Total OBD count is greater than 20
        log.debug("Request to get Depot Count Greater Than Twenty from : {} to {}", startDate, endDate);
        return convertIntoScanResponseDTO(startDate, endDate, profitCenter, depotName, sbuName, CardCount.TWENTYDEPOTCOUNT);
    }

    @Override
    public ScanResponseDTO getWeekAndSbuWiseScanning(String fromDate, String toDate, List<String> depotName,  List<String> sbuName) {
        return convertIntoScanResponseDTO(fromDate, toDate, null, depotName, sbuName, CardCount.WEEKWISESCANNING);
    }

    @Override
    public List<GraphResponseDTO> getScannedAndNotScannedData(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName) {
        //Feteching Scanned and unscanned of all depot
        log.debug("Request to get Scanned Vs Not Scanned Data For Profit Center from : {} to {}", startDate, endDate);
        try{
            List<GraphResponseDTO> result = new ArrayList<>();
            List<Object[]> profitCenters = plantProfitCenterRepository.countByTotalScannedAndUnscanned(profitCenter, depotName==null ? new ArrayList<>():depotName, sbuName==null ? new ArrayList<>():sbuName, startDate, endDate, true,(depotName !=null), (sbuName!=null));
            Double percentage = 0d;
            GraphResponseDTO responseDTO = null;
            Object[] objects = profitCenters.get(0);
                Double scannedCount = Double.parseDouble(objects[0].toString());
                Double unscannedCount = Double.parseDouble(objects[1].toString());
                 percentage = (scannedCount / (scannedCount + unscannedCount)) * 100;
                 responseDTO = new GraphResponseDTO();
                 responseDTO.setKey("scannedPercentage");
                 responseDTO.setValue(scannedCount.toString());
                 responseDTO.setPercentage(String.valueOf(Math.round(percentage * 100) / 100.0));
                 result.add(responseDTO);
                 percentage = (unscannedCount / (scannedCount + unscannedCount)) * 100;
                 responseDTO = new GraphResponseDTO();
                 responseDTO.setKey("notScannedPercentage");
                 responseDTO.setValue(String.valueOf(unscannedCount));
                 responseDTO.setPercentage(String.valueOf(Math.round(percentage * 100) / 100.0));
                 result.add(responseDTO);
            return result;
        }
        catch (Exception e){
            log.error("Error occurred while getting data from server");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception",null);
            throw new BadRequestException(message);
        }
    }

    /**
     * Shared by the three weekly cards. It converts the range the same way as
     * calculateCountForProfitCenter, picks the query for the card, then filters rows per card. The
     * fifty-percent and twenty-count cards run the same getCountByWeek query and differ only in
     * the filter below. Any other card leaves result null, so the loop throws and the catch turns
     * that into BadRequestException.
     */
    private ScanResponseDTO convertIntoScanResponseDTO(String fromDate, String toDate, String profitCenter, List<String> depotName,  List<String> sbuName, CardCount cardCount) {
        try {
            ScanResponseDTO scanResponseDTO = new ScanResponseDTO();
            ArrayList<GraphResponseDTO> scanned = new ArrayList<>();
            ArrayList<GraphResponseDTO> unScanned = new ArrayList<>();
            Instant sDate = Instant.parse(fromDate.trim() + "T00:00:00.000Z");
            Instant eDate = Instant.parse(toDate.trim() + "T00:00:00.000Z");
            Float scannedCount = 0F, unscannedCount = 0F, percentageNotScanned = 0F, percentageScanned = 0F;
            List<ScannedUnscannedCountWithDatesView> result = null;

            if(cardCount.equals(CardCount.WEEKWISESCANNING))
            {
                result = plantProfitCenterRepository.getSbuWiseScanning("AF", depotName == null ? new ArrayList<>() : depotName, sbuName==null ? new ArrayList<>():sbuName, sDate.toString(), eDate.toString(), true, (depotName !=null), (sbuName!=null));
            }
            else if (cardCount.equals(CardCount.TWENTYDEPOTCOUNT))
            {
                result = plantProfitCenterRepository.getCountByWeek(profitCenter, depotName == null ? new ArrayList<>() : depotName,sbuName==null ? new ArrayList<>():sbuName, sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
             }
             else if(cardCount.equals(CardCount.FIFTYPERCENTAGENOTSCANNED)){
                result = plantProfitCenterRepository.getCountByWeek(profitCenter, depotName == null ? new ArrayList<>() : depotName,sbuName==null ? new ArrayList<>():sbuName, sDate.toString(), eDate.toString(), true,(depotName !=null), (sbuName!=null));
            }
            // Both shares come from the row's own counts: 3 scanned and 1 unscanned give 75.0 and
            // 25.0.
            for(ScannedUnscannedCountWithDatesView row: result){
                scannedCount = Float.parseFloat(row.getScannedCount().toString());
                unscannedCount = Float.parseFloat(row.getUnscannedCount().toString());
                percentageNotScanned = unscannedCount / (scannedCount + unscannedCount) * 100f;
                percentageScanned = scannedCount / (scannedCount + unscannedCount) * 100f;
                // A row with no documents divides zero by zero. The NaN is replaced by 0, so that
                // row shows 0 percent and fails the over-50 test.
                if (percentageScanned.isNaN()) percentageScanned = 0F;
                if (percentageNotScanned.isNaN()) percentageNotScanned = 0F;
                if(cardCount.equals(CardCount.TWENTYDEPOTCOUNT))
                {
                    if((scannedCount + unscannedCount) > 20) {
                        // Values and percentages here are Float.toString text, such as 3.0. Unlike
                        // the other methods, the percentages are not rounded to two decimals.
                        scanned.add(getGraphResponseDTO(row.getStartDate(),  scannedCount.toString(), percentageScanned.toString()));
                        unScanned.add(getGraphResponseDTO(row.getStartDate(), unscannedCount.toString(), percentageNotScanned.toString()));
                    }
                }
                else if (cardCount.equals(CardCount.FIFTYPERCENTAGENOTSCANNED)) {
                    if((percentageNotScanned) > 50F) {
                        scanned.add(getGraphResponseDTO(row.getStartDate(), scannedCount.toString(), percentageScanned.toString()));
                        unScanned.add(getGraphResponseDTO(row.getStartDate(), unscannedCount.toString(), percentageNotScanned.toString()));
                    }
                }
                else {
                    // The week-wise card keeps every row, including weeks with no documents.
                    scanned.add(getGraphResponseDTO(row.getStartDate(), scannedCount.toString(), percentageScanned.toString()));
                    unScanned.add(getGraphResponseDTO(row.getStartDate(), unscannedCount.toString(), percentageNotScanned.toString()));
                }
            }
            scanResponseDTO.setScanned(scanned);
            scanResponseDTO.setUnScanned(unScanned);
            return scanResponseDTO;
        }
        catch (Exception e){
            // Prints the stack trace and logs a fixed message before replacing the cause with
            // BadRequestException.
            e.printStackTrace();
            log.error("Error occurred while calculating percentage or parsing date");
            String message = i18nUtility.getMessage("plantProfitCenter.retrive.data.exception", null);
            throw new BadRequestException(message);
        }
    }
}
