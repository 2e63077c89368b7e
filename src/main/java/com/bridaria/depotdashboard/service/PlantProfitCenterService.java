package com.bridaria.depotdashboard.service;

import com.bridaria.depotdashboard.service.dto.GraphResponseDTO;
import com.bridaria.depotdashboard.service.dto.GridResponseDTO;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;
import com.bridaria.depotdashboard.service.dto.ProfitCenterResponseDTO;
import com.bridaria.depotdashboard.service.dto.ScanResponseDTO;
import com.bridaria.depotdashboard.service.dto.SummaryGraphDTO;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.web.multipart.MultipartFile;

/**
 * Service Interface for managing {@link PlantProfitCenter}.
 */
public interface PlantProfitCenterService {
    /**
     * Save a plantProfitCenter.
     *
     * @param plantProfitCenterDTO the entity to save.
     * @return the persisted entity.
     */
    PlantProfitCenterDTO save(PlantProfitCenterDTO plantProfitCenterDTO);


    /**
     * Get all the plantProfitCenters.
     *
     * @param pageable the pagination information.
     * @return the list of entities.
     */
    Page<PlantProfitCenterDTO> findAll(Pageable pageable);


    /**
     * Get the "id" plantProfitCenter.
     *
     * @param id the id of the entity.
     * @return the entity.
     */
    Optional<PlantProfitCenterDTO> findOne(Long id);

    /**
     * Delete the "id" plantProfitCenter.
     *
     * @param id the id of the entity.
     */
    void delete(Long id);

    /**
     * Import plantProfitCenters from an excel file.
     *
     * @param file the excel file containing the entries.
     * @return the result.
     */
    String importExcelData(MultipartFile file) throws IOException;

    /**
     * Most dashboard methods share the same five filter arguments: startDate, endDate,
     * profitCenter, depotName and sbuName. Implementations decide how each argument narrows the
     * counts.
     */
    List<GraphResponseDTO> getCountOfCurrentMonth(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getCountOfPreviousMonth(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getCountOfTotalScanned(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getCountOfTotalUnscanned(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    /**
     * Returns a single ScanResponseDTO rather than a list of graph points.
     */
    ScanResponseDTO getDepotOBDCount(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getOverallScannedCount(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getOverallUnscannedCount(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    ScanResponseDTO getOBDCountForProfitCenters(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    /**
     * Adds a query argument and a Pageable to the shared filters, and returns a Page of grid rows
     * rather than a full list.
     */
    Page<GridResponseDTO> getTotalOBDForProfitCenter(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName, String query, Pageable pageable);

    List<GraphResponseDTO> getScannedVSDispatchedForProfitCenter(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    /**
     * Takes no filters and returns data for all profit centers.
     */
    List<ProfitCenterResponseDTO> getProfitCentersData();

    /**
     * Filters by a date range given as two strings, not by the shared filter arguments.
     */
    List<SummaryGraphDTO> getSummaryForProfitCenter(String startDate, String endDate);

    ScanResponseDTO getTopFiveDepotData(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    ScanResponseDTO getBottomFiveDepotData(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    ScanResponseDTO getUnScanningGreaterThanFiftyPercentage(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    ScanResponseDTO getObdCountGreaterThanTwentyPercentage(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);

    /**
     * Differs from the shared signature: it takes no profit center, only the depot and SBU
     * names.
     */
    ScanResponseDTO getWeekAndSbuWiseScanning(String startDate, String endDate, List<String> depotName, List<String> sbuName);

    List<GraphResponseDTO> getScannedAndNotScannedData(String startDate, String endDate, String profitCenter, List<String> depotName, List<String> sbuName);
}
