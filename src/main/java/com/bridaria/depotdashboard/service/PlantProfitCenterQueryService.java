package com.bridaria.depotdashboard.service;

import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.domain.PlantProfitCenter_;
import com.bridaria.depotdashboard.repository.PlantProfitCenterRepository;
import com.bridaria.depotdashboard.service.criteria.PlantProfitCenterCriteria;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;
import com.bridaria.depotdashboard.service.mapper.PlantProfitCenterMapper;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.domain.Specification;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import tech.jhipster.service.QueryService;

/**
 * Service for executing complex queries for {@link PlantProfitCenter} entities in the database.
 * The main input is a {@link PlantProfitCenterCriteria} which gets converted to {@link Specification},
 * in a way that all the filters must apply.
 * It returns a {@link List} of {@link PlantProfitCenterDTO} or a {@link Page} of {@link PlantProfitCenterDTO} which fulfills the criteria.
 */
@Service
@Transactional(readOnly = true)
public class PlantProfitCenterQueryService extends QueryService<PlantProfitCenter> {

    /**
     * Logs each incoming criteria object at debug level, before any query runs.
     */
    private final Logger log = LoggerFactory.getLogger(PlantProfitCenterQueryService.class);

    private final PlantProfitCenterRepository plantProfitCenterRepository;

    private final PlantProfitCenterMapper plantProfitCenterMapper;

    /**
     * Both collaborators arrive through the constructor and are final, so an instance always has
     * them set.
     */
    public PlantProfitCenterQueryService(PlantProfitCenterRepository plantProfitCenterRepository, PlantProfitCenterMapper plantProfitCenterMapper) {
        this.plantProfitCenterRepository = plantProfitCenterRepository;
        this.plantProfitCenterMapper = plantProfitCenterMapper;
    }

    /**
     * Return a {@link List} of {@link PlantProfitCenterDTO} which matches the criteria from the database.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the matching entities.
     */
    @Transactional(readOnly = true)
    public List<PlantProfitCenterDTO> findByCriteria(PlantProfitCenterCriteria criteria) {
        // The criteria object is logged as-is, which relies on its toString output.
        log.debug("find by criteria : {}", criteria);
        final Specification<PlantProfitCenter> specification = createSpecification(criteria);
        // Unpaged, so every matching row is loaded and mapped in one call. A broad or null
        // criteria object returns the whole table.
        return plantProfitCenterMapper.toDto(plantProfitCenterRepository.findAll(specification));
    }

    /**
     * Return a {@link Page} of {@link PlantProfitCenterDTO} which matches the criteria from the database.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @param page     The page, which should be returned.
     * @return the matching entities.
     */
    @Transactional(readOnly = true)
    public Page<PlantProfitCenterDTO> findByCriteria(PlantProfitCenterCriteria criteria, Pageable page) {
        // The page request is logged alongside the criteria, so both values appear in one log
        // line.
        log.debug("find by criteria : {}, page: {}", criteria, page);
        final Specification<PlantProfitCenter> specification = createSpecification(criteria);
        // Entities are mapped to DTOs page by page. The page metadata (total, size, number) is
        // kept from the repository result.
        return plantProfitCenterRepository.findAll(specification, page)
            .map(plantProfitCenterMapper::toDto);
    }

    /**
     * Return the number of matching entities in the database.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the number of matching entities.
     */
    @Transactional(readOnly = true)
    public long countByCriteria(PlantProfitCenterCriteria criteria) {
        // Logs the criteria at debug level before counting, matching the other two query methods.
        log.debug("count by criteria : {}", criteria);
        final Specification<PlantProfitCenter> specification = createSpecification(criteria);
        // Uses the same specification builder as findByCriteria, so the count agrees with the rows
        // those methods return for equal criteria.
        return plantProfitCenterRepository.count(specification);
    }

    /**
     * Function to convert {@link PlantProfitCenterCriteria} to a {@link Specification}.
     *
     * @param criteria The object which holds all the filters, which the entities should match.
     * @return the matching {@link Specification} of the entity.
     */
    protected Specification<PlantProfitCenter> createSpecification(PlantProfitCenterCriteria criteria) {
        // Starts from a specification that adds no restriction. With null criteria, or with every
        // filter null, all rows match.
        Specification<PlantProfitCenter> specification = Specification.where(null);
        // A null criteria object skips every filter instead of failing.
        if (criteria != null) {
            // Distinct is applied whenever the flag is present, including when it is false. The
            // value itself is passed on to decide the effect.
            if (criteria.getDistinct() != null) {
                specification = specification.and(distinct(criteria.getDistinct()));
            }
            // Each filter is added only when set, and all added filters are joined with AND. Their
            // order does not change the result.
            if (criteria.getId() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getId(), PlantProfitCenter_.id));
            }
            // String filters allow text matching such as equals or contains, as the filter
            // defines.
            if (criteria.getPlantName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getPlantName(), PlantProfitCenter_.plantName));
            }
            if (criteria.getCompanyName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getCompanyName(), PlantProfitCenter_.companyName));
            }
            if (criteria.getCompanyLocation() != null) {
                specification = specification.and(buildStringSpecification(criteria.getCompanyLocation(), PlantProfitCenter_.companyLocation));
            }
            if (criteria.getBillDocumentNumber() != null) {
                // Range filters accept bounds such as greater-than or less-than as well as
                // equality on this field.
                specification = specification.and(buildRangeSpecification(criteria.getBillDocumentNumber(), PlantProfitCenter_.billDocumentNumber));
            }
            if (criteria.getBillCreatedOn() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getBillCreatedOn(), PlantProfitCenter_.billCreatedOn));
            }
            // The time fields use string filters, so they are compared as text, not as time
            // values.
            if (criteria.getBillCreatedTime() != null) {
                specification = specification.and(buildStringSpecification(criteria.getBillCreatedTime(), PlantProfitCenter_.billCreatedTime));
            }
            if (criteria.getDeliveryNumber() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDeliveryNumber(), PlantProfitCenter_.deliveryNumber));
            }
            if (criteria.getDeliveryOn() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDeliveryOn(), PlantProfitCenter_.deliveryOn));
            }
            if (criteria.getDeliveryTime() != null) {
                specification = specification.and(buildStringSpecification(criteria.getDeliveryTime(), PlantProfitCenter_.deliveryTime));
            }
            if (criteria.getDocumentDate() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDocumentDate(), PlantProfitCenter_.documentDate));
            }
            if (criteria.getDocumentEntryTime() != null) {
                specification = specification.and(buildStringSpecification(criteria.getDocumentEntryTime(), PlantProfitCenter_.documentEntryTime));
            }
            if (criteria.getDocumentScanStatus() != null) {
                // Scan status uses the plain builder, which supports equality-style matching but
                // not ranges or substring matches.
                specification = specification.and(buildSpecification(criteria.getDocumentScanStatus(), PlantProfitCenter_.documentScanStatus));
            }
            if (criteria.getDocumentScannedOn() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDocumentScannedOn(), PlantProfitCenter_.documentScannedOn));
            }
            if (criteria.getDocumentScannedAt() != null) {
                specification = specification.and(buildStringSpecification(criteria.getDocumentScannedAt(), PlantProfitCenter_.documentScannedAt));
            }
            if (criteria.getPlantIndicator() != null) {
                specification = specification.and(buildStringSpecification(criteria.getPlantIndicator(), PlantProfitCenter_.plantIndicator));
            }
            // The field name keeps its existing spelling, which must match the generated metamodel
            // attribute.
            if (criteria.getSalesOrgnisation() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getSalesOrgnisation(), PlantProfitCenter_.salesOrgnisation));
            }
            if (criteria.getDistributionChannelId() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDistributionChannelId(), PlantProfitCenter_.distributionChannelId));
            }
            if (criteria.getDistributionChannelName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getDistributionChannelName(), PlantProfitCenter_.distributionChannelName));
            }
            if (criteria.getDivisionCode() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getDivisionCode(), PlantProfitCenter_.divisionCode));
            }
            if (criteria.getTargetCode() != null) {
                specification = specification.and(buildStringSpecification(criteria.getTargetCode(), PlantProfitCenter_.targetCode));
            }
            if (criteria.getTargetRetailerName() != null) {
                specification = specification.and(buildStringSpecification(criteria.getTargetRetailerName(), PlantProfitCenter_.targetRetailerName));
            }
            if (criteria.getBillType() != null) {
                specification = specification.and(buildStringSpecification(criteria.getBillType(), PlantProfitCenter_.billType));
            }
            if (criteria.getBillDate() != null) {
                specification = specification.and(buildRangeSpecification(criteria.getBillDate(), PlantProfitCenter_.billDate));
            }
        }
        // Returns the combined specification, which is never null even when no filter was added.
        return specification;
    }
}
