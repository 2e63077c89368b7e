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
     * Most dashboard methods share the same five filter arguments: entity, date, entity2,
     * entity_code and entity1. Implementations decide how each argument narrows the counts.
     */
    List<GraphResponseDTO> getCountOfCurrentMonth(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    List<GraphResponseDTO> getCountOfPreviousMonth(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    List<GraphResponseDTO> getCountOfTotalScanned(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    List<GraphResponseDTO> getCountOfTotalUnscanned(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    /**
     * Returns a single ScanResponseDTO rather than a list of graph points.
     */
    ScanResponseDTO getDepotOBDCount(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    List<GraphResponseDTO> getOverallScannedCount(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    List<GraphResponseDTO> getOverallUnscannedCount(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    ScanResponseDTO getOBDCountForProfitCenters(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    /**
     * Adds an obd argument and a Pageable to the shared filters, and returns a Page of grid rows
     * rather than a full list.
     */
    Page<GridResponseDTO> getTotalOBDForProfitCenter(String entity, String date, String entity2, List<String> entity_code, List<String> entity1, String obd, Pageable pageRequest);

    List<GraphResponseDTO> getScannedVSDispatchedForProfitCenter(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    /**
     * Takes no filters and returns data for all profit centers.
     */
    List<ProfitCenterResponseDTO> getProfitCentersData();

    /**
     * Filters by a date range given as two strings, not by the shared filter arguments.
     */
    List<SummaryGraphDTO> getSummaryForProfitCenter(String fromDate, String toDate);

    ScanResponseDTO getTopFiveDepotData(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    ScanResponseDTO getBottmFiveDepotData(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    ScanResponseDTO getUnScanningGreaterThanFiftyPercentage(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    ScanResponseDTO getObdCountGreaterThanTwentyPercentage(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);

    /**
     * Differs from the shared signature. Here entity2 is a list, and accountId replaces
     * entity_code and entity1.
     */
    ScanResponseDTO getWeekAndSbuWiseScanning(String entity, String date, List<String> entity2, List<String> accountId);

    List<GraphResponseDTO> getScannedAndNotScannedData(String entity, String date, String entity2, List<String> entity_code, List<String> entity1);
}
