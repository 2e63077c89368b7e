package com.bridaria.depotdashboard.web.rest;

import com.bridaria.depotdashboard.service.PlantProfitCenterQueryService;
import com.bridaria.depotdashboard.service.PlantProfitCenterService;
import com.bridaria.depotdashboard.service.criteria.PlantProfitCenterCriteria;
import com.bridaria.depotdashboard.service.dto.GraphResponseDTO;
import com.bridaria.depotdashboard.service.dto.GridResponseDTO;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;
import com.bridaria.depotdashboard.service.dto.ProfitCenterResponseDTO;
import com.bridaria.depotdashboard.service.dto.ScanResponseDTO;
import com.bridaria.depotdashboard.service.dto.SummaryGraphDTO;
import com.bridaria.depotdashboard.service.utility.I18nUtility;
import com.bridaria.depotdashboard.web.rest.errors.BadRequestAlertException;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.http.HttpHeaders;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

import tech.jhipster.web.util.HeaderUtil;
import tech.jhipster.web.util.PaginationUtil;
import tech.jhipster.web.util.ResponseUtil;

/**
 * REST controller for managing {@link com.bridaria.depotdashboard.domain.PlantProfitCenter}.
 */
@RestController
@RequestMapping("/api")
public class PlantProfitCenterResource {

    private final Logger log = LoggerFactory.getLogger(PlantProfitCenterResource.class);

    private static final String ENTITY_NAME = "depotdashboardPlantProfitCenter";

    @Value("${jhipster.clientApp.name}")
    private String applicationName;

    @Autowired
    private I18nUtility i18nUtility;

    private final PlantProfitCenterService plantProfitCenterService;

    private final PlantProfitCenterQueryService plantProfitCenterQueryService;

    public PlantProfitCenterResource(
        PlantProfitCenterService plantProfitCenterService,
        PlantProfitCenterQueryService plantProfitCenterQueryService
    ) {
        this.plantProfitCenterService = plantProfitCenterService;
        this.plantProfitCenterQueryService = plantProfitCenterQueryService;
    }

    /**
     * {@code POST  /plant-profit-centers} : Create a new plantProfitCenter.
     *
     * @param plantProfitCenterDTO the plantProfitCenterDTO to create.
     * @return the {@link ResponseEntity} with status {@code 201 (Created)} and with body the new plantProfitCenterDTO, or with status {@code 400 (Bad Request)} if the plantProfitCenter has already an ID.
     * @throws URISyntaxException if the Location URI syntax is incorrect.
     */
    @PostMapping("/plant-profit-centers")
    public ResponseEntity<PlantProfitCenterDTO> createPlantProfitCenter(@RequestBody PlantProfitCenterDTO plantProfitCenterDTO)
        throws URISyntaxException {
        log.debug("REST request to save PlantProfitCenter : {}", plantProfitCenterDTO);
        // A new entity must arrive without an id; rejecting one here keeps POST from overwriting
        // an existing row through the same save call that PUT uses.
        if (plantProfitCenterDTO.getId() != null) {
            String message = i18nUtility.getMessage("plantProfitCenter.save.id.exception", null);
            // The "idexists" key is passed with the translated message so the client can match the
            // error independently of the display language.
            throw new BadRequestAlertException(message, ENTITY_NAME, "idexists");
        }
        // The returned DTO carries the id assigned on save; the Location URI and alert header
        // below depend on it being non-null.
        PlantProfitCenterDTO result = plantProfitCenterService.save(plantProfitCenterDTO);
        // The Location header is built from the saved id, e.g. id 42 gives
        // "/api/plant-profit-centers/42".
        return ResponseEntity
            .created(new URI("/api/plant-profit-centers/" + result.getId()))
            .headers(HeaderUtil.createEntityCreationAlert(applicationName, true, ENTITY_NAME, result.getId().toString()))
            .body(result);
    }

    /**
     * {@code PUT  /plant-profit-centers/:id} : Updates an existing plantProfitCenter.
     *
     * @param plantProfitCenterDTO the plantProfitCenterDTO to update.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and with body the updated plantProfitCenterDTO,
     * or with status {@code 400 (Bad Request)} if the plantProfitCenterDTO is not valid,
     * or with status {@code 500 (Internal Server Error)} if the plantProfitCenterDTO couldn't be updated.
     * @throws URISyntaxException if the Location URI syntax is incorrect.
     */
    @PutMapping("/plant-profit-centers/{id}")
    public ResponseEntity<PlantProfitCenterDTO> updatePlantProfitCenter(@RequestBody PlantProfitCenterDTO plantProfitCenterDTO)
        throws URISyntaxException {
        log.debug("REST request to update PlantProfitCenter : {}", plantProfitCenterDTO);
        // Update requires an id in the body; without it save would behave like a create, so a null
        // id is rejected with "idnull".
        if (plantProfitCenterDTO.getId() == null) {
            String message = i18nUtility.getMessage("plantProfitCenter.update.id.exception", null);
            throw new BadRequestAlertException(message, ENTITY_NAME, "idnull");
        }
        // The id in the path is not bound or compared here; the row updated is chosen only by the
        // id inside the body.
        PlantProfitCenterDTO result = plantProfitCenterService.save(plantProfitCenterDTO);
        // The alert header echoes the id taken from the request body, which matches the saved
        // entity because save keys on that id.
        return ResponseEntity
            .ok()
            .headers(HeaderUtil.createEntityUpdateAlert(applicationName, true, ENTITY_NAME, plantProfitCenterDTO.getId().toString()))
            .body(result);
    }

    /**
     * {@code GET  /plant-profit-centers} : get all the plantProfitCenters.
     *
     * @param pageable the pagination information.
     * @param criteria the criteria which the requested entities should match.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and the list of plantProfitCenters in body.
     */
    @GetMapping("/plant-profit-centers")
    public ResponseEntity<List<PlantProfitCenterDTO>> getAllPlantProfitCenters(PlantProfitCenterCriteria criteria, Pageable pageable) {
        log.debug("REST request to get PlantProfitCenters by criteria: {}", criteria);
        // Criteria and pageable are bound from query parameters; an empty criteria object matches
        // every row, limited only by the page size.
        Page<PlantProfitCenterDTO> page = plantProfitCenterQueryService.findByCriteria(criteria, pageable);
        // Pagination headers carry the total count and page links built from the current request
        // URL, so the body itself holds only the page content.
        HttpHeaders headers = PaginationUtil.generatePaginationHttpHeaders(ServletUriComponentsBuilder.fromCurrentRequest(), page);
        return ResponseEntity.ok().headers(headers).body(page.getContent());
    }

    /**
     * {@code GET  /plant-profit-centers/:id} : get the "id" plantProfitCenter.
     *
     * @param id the id of the plantProfitCenterDTO to retrieve.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and with body the plantProfitCenterDTO, or with status {@code 404 (Not Found)}.
     */
    @GetMapping("/plant-profit-centers/{id}")
    public ResponseEntity<PlantProfitCenterDTO> getPlantProfitCenter(@PathVariable Long id) {
        log.debug("REST request to get PlantProfitCenter : {}", id);
        // An empty Optional becomes a 404 response; a present value becomes 200 with the DTO as
        // body.
        Optional<PlantProfitCenterDTO> plantProfitCenterDTO = plantProfitCenterService.findOne(id);
        return ResponseUtil.wrapOrNotFound(plantProfitCenterDTO);
    }

    /**
     * {@code DELETE  /plant-profit-centers/:id} : delete the "id" plantProfitCenter.
     *
     * @param id the id of the plantProfitCenterDTO to delete.
     * @return the {@link ResponseEntity} with status {@code 204 (NO_CONTENT)}.
     */
    @DeleteMapping("/plant-profit-centers/{id}")
    public ResponseEntity<Void> deletePlantProfitCenter(@PathVariable Long id) {
        log.debug("REST request to delete PlantProfitCenter : {}", id);
        // Deletion always answers 204 here; whether an unknown id raises an error depends on the
        // service.
        plantProfitCenterService.delete(id);
        return ResponseEntity
            .noContent()
            .headers(HeaderUtil.createEntityDeletionAlert(applicationName, true, ENTITY_NAME, id.toString()))
            .build();
    }

    /**
     * Import the excel data for the plant profit center.
     * @param file
     * @return
     * @throws IOException
     */
    @PostMapping("/import/plant-profit-centers")
    public ResponseEntity<String> importPlantProfitCenterExcelData(@RequestPart("file") MultipartFile file) throws IOException {
        // The whole upload is handed to the service, and its returned text is sent back as the
        // response body; IOException from reading the file propagates to the caller.
        String result = plantProfitCenterService.importExcelData(file);
        return ResponseEntity.ok().body(result);
    }

    /**
     * {@code GET  /plant-profit-centers/count} : count all the plantProfitCenters.
     *
     * @param criteria the criteria which the requested entities should match.
     * @return the {@link ResponseEntity} with status {@code 200 (OK)} and the count in body.
     */
    @GetMapping("/plant-profit-centers/count")
    public ResponseEntity<Long> countPlantProfitCenters(PlantProfitCenterCriteria criteria) {
        log.debug("REST request to count PlantProfitCenters by criteria: {}", criteria);
        // Counting uses the same criteria binding as the list endpoint, so the same filter gives a
        // count consistent with the paged total.
        return ResponseEntity.ok().body(plantProfitCenterQueryService.countByCriteria(criteria));
    }

    /**
     * Get the count of total data for the current month.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/count/currentMonth")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfTotalCurrentMonth(@RequestParam String startDate,
                                                                              @RequestParam String endDate,
                                                                              @RequestParam(required = false) String profitCenter,
                                                                              @RequestParam(required = false) List<String>  depotName,
                                                                              @RequestParam(required = false) List<String> sbuName) {
        // Dates are passed on as raw strings; parsing and format checks happen in the service.
        // Filters left out of the request arrive as null.
        List<GraphResponseDTO> result = plantProfitCenterService.getCountOfCurrentMonth(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the count of total data for the previous month.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/count/previousMonth")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfTotalPreviousMonth(@RequestParam String startDate,
                                                                               @RequestParam String endDate,
                                                                               @RequestParam(required = false) String profitCenter,
                                                                               @RequestParam(required = false) List<String>  depotName,
                                                                               @RequestParam(required = false) List<String> sbuName) {
        // Takes the same filter set as the current-month count, so both graphs can be drawn from
        // one set of dashboard filters.
        List<GraphResponseDTO> result = plantProfitCenterService.getCountOfPreviousMonth(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the count of total data scanned.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/totalScanned")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfTotalScanned(@RequestParam String startDate,
                                                                         @RequestParam String endDate,
                                                                         @RequestParam(required = false) String profitCenter,
                                                                         @RequestParam(required = false) List<String>  depotName,
                                                                         @RequestParam(required = false) List<String> sbuName) {
        // The optional profit center is a single value, while depot and SBU names may repeat in
        // the query string and bind as lists.
        List<GraphResponseDTO> result = plantProfitCenterService.getCountOfTotalScanned(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the count of total data unscanned.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/totalUnscanned")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfTotalUnscanned(@RequestParam String startDate,
                                                                           @RequestParam String endDate,
                                                                           @RequestParam(required = false) String profitCenter,
                                                                           @RequestParam(required = false) List<String>  depotName,
                                                                           @RequestParam(required = false) List<String> sbuName) {
        // Mirrors the scanned count with identical parameters, so scanned and unscanned totals are
        // filtered the same way.
        List<GraphResponseDTO> result = plantProfitCenterService.getCountOfTotalUnscanned(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the Depot Wise OBD count.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/allDepotOBDCount")
    public ResponseEntity<ScanResponseDTO> getCountOfDepotOBD(@RequestParam String startDate,
                                                              @RequestParam String endDate,
                                                              @RequestParam(required = false) String profitCenter,
                                                              @RequestParam(required = false) List<String>  depotName,
                                                              @RequestParam(required = false) List<String> sbuName) {
        // Returns a single ScanResponseDTO rather than a list, holding the per-depot counts in one
        // structure for the chart.
        ScanResponseDTO result = plantProfitCenterService.getDepotOBDCount(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the Overall Scanned OBD Count
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/overallScanned")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfOverallScanned(@RequestParam String startDate,
                                                                           @RequestParam String endDate,
                                                                           @RequestParam(required = false) String profitCenter,
                                                                           @RequestParam(required = false) List<String>  depotName,
                                                                           @RequestParam(required = false) List<String> sbuName) {
        // Filters are forwarded unchanged; any defaulting for missing depot or SBU lists is left
        // to the service.
        List<GraphResponseDTO> result = plantProfitCenterService.getOverallScannedCount(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the Overall Unscanned OBD Count
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/overallUnscanned")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfOverallUnscanned(@RequestParam String startDate,
                                                                             @RequestParam String endDate,
                                                                             @RequestParam(required = false) String profitCenter,
                                                                             @RequestParam(required = false) List<String>  depotName,
                                                                             @RequestParam(required = false) List<String> sbuName) {
        // Same parameters as the overall scanned endpoint, so the two series stay comparable.
        List<GraphResponseDTO> result = plantProfitCenterService.getOverallUnscannedCount(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the count of OBD vs Profit centers.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/obdCount")
    public ResponseEntity<ScanResponseDTO> getCountOfOBDForProfitCenter(@RequestParam String startDate,
                                                                        @RequestParam String endDate,
                                                                        @RequestParam(required = false) String profitCenter,
                                                                        @RequestParam(required = false) List<String>  depotName,
                                                                        @RequestParam(required = false) List<String> sbuName) {
        // Result is grouped by profit center even though a single profit center may also be passed
        // as a filter.
        ScanResponseDTO result = plantProfitCenterService.getOBDCountForProfitCenters(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the Scanned Vs Dispatched Qty.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/scannedVsDispatched")
    public ResponseEntity<List<GraphResponseDTO>> getScannedVSDispatchedForProfitCenter(@RequestParam String startDate,
                                                                                        @RequestParam String endDate,
                                                                                        @RequestParam(required = false) String profitCenter,
                                                                                        @RequestParam(required = false) List<String>  depotName,
                                                                                        @RequestParam(required = false) List<String> sbuName) {
        // Scanned and dispatched quantities are computed in the service over the same date range
        // and filters.
        List<GraphResponseDTO> result = plantProfitCenterService.getScannedVSDispatchedForProfitCenter(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the Summary of Profit Center
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/summaryOfProfitCenter")
    public ResponseEntity<List<SummaryGraphDTO>> getSummaryForProfitCenter(@RequestParam String startDate,
                                                                           @RequestParam String endDate) {
        // This summary accepts only the date range; profit center, depot and SBU filters are not
        // applied.
        List<SummaryGraphDTO> result = plantProfitCenterService.getSummaryForProfitCenter(startDate, endDate);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the top five depot
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/topFiveDepot")
    public ResponseEntity<ScanResponseDTO> getTopFiveDepot(@RequestParam String startDate,
                                                           @RequestParam String endDate,
                                                           @RequestParam(required = false) String profitCenter,
                                                           @RequestParam(required = false) List<String>  depotName,
                                                           @RequestParam(required = false) List<String> sbuName) {
        // The limit of five depots and their ordering are decided in the service.
        ScanResponseDTO result = plantProfitCenterService.getTopFiveDepotData(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the bottom five depot
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/bottomFiveDepot")
    public ResponseEntity<ScanResponseDTO> getBottomFiveDepot(@RequestParam String startDate,
                                                              @RequestParam String endDate,
                                                              @RequestParam(required = false) String profitCenter,
                                                              @RequestParam(required = false) List<String>  depotName,
                                                              @RequestParam(required = false) List<String> sbuName) {
        ScanResponseDTO result = plantProfitCenterService.getBottomFiveDepotData(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the depot with not scanning greater than 50% of OBD with respect to total OBD
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/greaterThanFiftyPercentageNotScanning")
    public ResponseEntity<ScanResponseDTO> getNotScanningGreaterThanFiftyPercentage(@RequestParam String startDate,
                                                                                    @RequestParam String endDate,
                                                                                    @RequestParam(required = false) String profitCenter,
                                                                                    @RequestParam(required = false) List<String>  depotName,
                                                                                    @RequestParam(required = false) List<String> sbuName) {
        // The fifty percent threshold is applied by the service, comparing unscanned OBDs with
        // each depot's total OBDs.
        ScanResponseDTO result = plantProfitCenterService.getUnScanningGreaterThanFiftyPercentage(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the depot with OBD count greater than 20%
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/greaterThanTwentyPercentageObdCount")
    public ResponseEntity<ScanResponseDTO> getOBDCountGreaterThanTwentyPercentage(@RequestParam String startDate,
                                                                                  @RequestParam String endDate,
                                                                                  @RequestParam(required = false) String profitCenter,
                                                                                  @RequestParam(required = false) List<String>  depotName,
                                                                                  @RequestParam(required = false) List<String> sbuName) {
        // The twenty percent threshold is applied by the service; this endpoint only forwards the
        // filters.
        ScanResponseDTO result = plantProfitCenterService.getObdCountGreaterThanTwentyPercentage(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the sbu wise scanning
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/sbuWiseScanning")
    public ResponseEntity<ScanResponseDTO> getSBUWiseScanning(@RequestParam String startDate,
                                                              @RequestParam String endDate,
                                                              @RequestParam(required = false) List<String>  depotName,
                                                              @RequestParam(required = false) List<String> sbuName) {
        // No profit center filter is accepted here; the result is grouped by week and SBU.
        ScanResponseDTO result = plantProfitCenterService.getWeekAndSbuWiseScanning(startDate, endDate, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get the scanned and not scanned data.
     * @param startDate
     * @param endDate
     * @return
     */
    @GetMapping("/plant-profit-centers/graph/scannedAndNotScannedCount")
    public ResponseEntity<List<GraphResponseDTO>> getCountOfScannedAndNotScanned(@RequestParam String startDate,
                                                                                 @RequestParam String endDate,
                                                                                 @RequestParam(required = false) String profitCenter,
                                                                                 @RequestParam(required = false) List<String>  depotName,
                                                                                 @RequestParam(required = false) List<String> sbuName) {
        // Returns scanned and not-scanned figures together, using the same filter set as the
        // separate totals.
        List<GraphResponseDTO> result = plantProfitCenterService.getScannedAndNotScannedData(startDate, endDate, profitCenter, depotName, sbuName);
        return ResponseEntity.ok().body(result);
    }

    /**
     * Get all the plant total data obd grid
     * @param pageable
     * @param startDate
     * @param endDate
     * @param profitCenter
     * @param depotName
     * @param sbuName
     * @param query
     * @return
     */
    @GetMapping("/plant-profit-centers/grid/plantTotalOBD")
    public ResponseEntity<Page<GridResponseDTO>> getPlantTotalData(Pageable pageable, @RequestParam String startDate,
                                                                   @RequestParam String endDate,
                                                                   @RequestParam(required = false) String profitCenter,
                                                                   @RequestParam(required = false) List<String>  depotName,
                                                                   @RequestParam(required = false) List<String> sbuName,
                                                                   @RequestParam(required = false) String query) {
        // The page object is returned as the body itself, so paging metadata is serialized in JSON
        // instead of being sent as headers. The optional query text is forwarded to the service
        // for searching the grid.
        Page<GridResponseDTO> result = plantProfitCenterService.getTotalOBDForProfitCenter(startDate, endDate, profitCenter, depotName, sbuName, query, pageable);
        return ResponseEntity.ok().body(result);
    }

    /**
     * get the list of profit centers data
     * @return
     */
    @GetMapping("/plant-profit-centers/list/profitCenters")
    public ResponseEntity<List<ProfitCenterResponseDTO>> getPlantProfitCentersList() {
        // Takes no filters; the service returns the full profit center list, used to fill the
        // dashboard filter options.
        List<ProfitCenterResponseDTO> result = plantProfitCenterService.getProfitCentersData();
        return ResponseEntity.ok().body(result);
    }

}
