/*
 * Copies PlantProfitCenter records between entity and DTO form one field at a time, with list
 * versions that map each element in turn. Each field goes straight from a getter to the matching
 * setter, with no conversion, defaulting or validation, so a null field in the source stays null
 * in the result. No other mapper is involved.
 */
package com.bridaria.depotdashboard.service.mapper;

import com.bridaria.depotdashboard.domain.PlantProfitCenter;
import com.bridaria.depotdashboard.service.dto.PlantProfitCenterDTO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 * Registered as a Spring component, so it can be injected wherever a PlantProfitCenterMapper is
 * requested.
 */
@Component
public class PlantProfitCenterMapperImpl implements PlantProfitCenterMapper {

    @Override
    public PlantProfitCenter toEntity(PlantProfitCenterDTO dto) {
        // A null DTO yields null rather than an empty entity, so callers must check the result.
        if ( dto == null ) {
            return null;
        }

        PlantProfitCenter plantProfitCenter = new PlantProfitCenter();

        // The four audit fields are copied from the DTO as well, so whatever createdBy,
        // createdDate, lastModifiedBy and lastModifiedDate the DTO holds end up on the entity.
        plantProfitCenter.setCreatedBy( dto.getCreatedBy() );
        plantProfitCenter.setCreatedDate( dto.getCreatedDate() );
        plantProfitCenter.setLastModifiedBy( dto.getLastModifiedBy() );
        plantProfitCenter.setLastModifiedDate( dto.getLastModifiedDate() );
        // The id is copied too. A DTO with an id gives an entity with that id, and a null id
        // leaves the entity's id null.
        plantProfitCenter.setId( dto.getId() );
        plantProfitCenter.setCompanyState( dto.getCompanyState() );
        plantProfitCenter.setPlantName( dto.getPlantName() );
        plantProfitCenter.setCompanyName( dto.getCompanyName() );
        plantProfitCenter.setCompanyLocation( dto.getCompanyLocation() );
        plantProfitCenter.setBillDocumentNumber( dto.getBillDocumentNumber() );
        plantProfitCenter.setBillCreatedOn( dto.getBillCreatedOn() );
        plantProfitCenter.setBillCreatedTime( dto.getBillCreatedTime() );
        plantProfitCenter.setDeliveryNumber( dto.getDeliveryNumber() );
        plantProfitCenter.setDeliveryOn( dto.getDeliveryOn() );
        plantProfitCenter.setSbuName( dto.getSbuName() );
        plantProfitCenter.setDeliveryTime( dto.getDeliveryTime() );
        plantProfitCenter.setDocumentDate( dto.getDocumentDate() );
        plantProfitCenter.setDocumentEntryTime( dto.getDocumentEntryTime() );
        plantProfitCenter.setDocumentScanStatus( dto.getDocumentScanStatus() );
        plantProfitCenter.setDocumentScannedOn( dto.getDocumentScannedOn() );
        plantProfitCenter.setDocumentScannedAt( dto.getDocumentScannedAt() );
        plantProfitCenter.setPlantIndicator( dto.getPlantIndicator() );
        plantProfitCenter.setSalesOrgnisation( dto.getSalesOrgnisation() );
        plantProfitCenter.setDistributionChannelId( dto.getDistributionChannelId() );
        plantProfitCenter.setDistributionChannelName( dto.getDistributionChannelName() );
        plantProfitCenter.setDivisionCode( dto.getDivisionCode() );
        // targetCode is set through the entity's fluent method rather than a set-prefixed setter,
        // while the DTO side uses setTargetCode; both carry the same value.
        plantProfitCenter.targetCode( dto.getTargetCode() );
        plantProfitCenter.setTargetRetailerName( dto.getTargetRetailerName() );
        plantProfitCenter.setBillType( dto.getBillType() );
        plantProfitCenter.setBillDate( dto.getBillDate() );

        return plantProfitCenter;
    }

    @Override
    public PlantProfitCenterDTO toDto(PlantProfitCenter entity) {
        if ( entity == null ) {
            return null;
        }

        // Sets the same thirty fields as toEntity, in a different order. A field added to one
        // method has to be added to the other by hand, as nothing here checks that the two lists
        // match.
        PlantProfitCenterDTO plantProfitCenterDTO = new PlantProfitCenterDTO();

        plantProfitCenterDTO.setCreatedBy( entity.getCreatedBy() );
        plantProfitCenterDTO.setCreatedDate( entity.getCreatedDate() );
        plantProfitCenterDTO.setLastModifiedBy( entity.getLastModifiedBy() );
        plantProfitCenterDTO.setLastModifiedDate( entity.getLastModifiedDate() );
        plantProfitCenterDTO.setId( entity.getId() );
        plantProfitCenterDTO.setPlantName( entity.getPlantName() );
        plantProfitCenterDTO.setCompanyName( entity.getCompanyName() );
        plantProfitCenterDTO.setSbuName( entity.getSbuName() );
        plantProfitCenterDTO.setCompanyLocation( entity.getCompanyLocation() );
        plantProfitCenterDTO.setBillDocumentNumber( entity.getBillDocumentNumber() );
        plantProfitCenterDTO.setBillCreatedOn( entity.getBillCreatedOn() );
        plantProfitCenterDTO.setBillCreatedTime( entity.getBillCreatedTime() );
        plantProfitCenterDTO.setDeliveryNumber( entity.getDeliveryNumber() );
        plantProfitCenterDTO.setDeliveryOn( entity.getDeliveryOn() );
        plantProfitCenterDTO.setDeliveryTime( entity.getDeliveryTime() );
        plantProfitCenterDTO.setDocumentDate( entity.getDocumentDate() );
        plantProfitCenterDTO.setDocumentEntryTime( entity.getDocumentEntryTime() );
        plantProfitCenterDTO.setDocumentScanStatus( entity.getDocumentScanStatus() );
        plantProfitCenterDTO.setDocumentScannedOn( entity.getDocumentScannedOn() );
        plantProfitCenterDTO.setDocumentScannedAt( entity.getDocumentScannedAt() );
        plantProfitCenterDTO.setPlantIndicator( entity.getPlantIndicator() );
        plantProfitCenterDTO.setSalesOrgnisation( entity.getSalesOrgnisation() );
        plantProfitCenterDTO.setDistributionChannelId( entity.getDistributionChannelId() );
        plantProfitCenterDTO.setDistributionChannelName( entity.getDistributionChannelName() );
        plantProfitCenterDTO.setDivisionCode( entity.getDivisionCode() );
        plantProfitCenterDTO.setTargetCode(entity.getTargetCode());
        plantProfitCenterDTO.setTargetRetailerName(entity.getTargetRetailerName());
        // companyState sits near the end here but near the start in toEntity, so compare by field
        // name, not by position, when checking the two methods against each other.
        plantProfitCenterDTO.setCompanyState( entity.getCompanyState() );
        plantProfitCenterDTO.setBillType( entity.getBillType() );
        plantProfitCenterDTO.setBillDate( entity.getBillDate() );

        return plantProfitCenterDTO;
    }

    @Override
    public List<PlantProfitCenter> toEntity(List<PlantProfitCenterDTO> dtoList) {
        // A null list gives null and an empty list gives an empty list. The result is presized to
        // the input size and keeps input order, and a null element becomes a null entry because
        // toEntity returns null for it.
        if ( dtoList == null ) {
            return null;
        }

        List<PlantProfitCenter> list = new ArrayList<PlantProfitCenter>( dtoList.size() );
        for ( PlantProfitCenterDTO plantProfitCenterDTO : dtoList ) {
            list.add( toEntity( plantProfitCenterDTO ) );
        }

        return list;
    }

    @Override
    public List<PlantProfitCenterDTO> toDto(List<PlantProfitCenter> entityList) {
        // Follows the same rules as the list method above, in the entity-to-DTO direction; three
        // entities give three DTOs in the same order.
        if ( entityList == null ) {
            return null;
        }

        List<PlantProfitCenterDTO> list = new ArrayList<PlantProfitCenterDTO>( entityList.size() );
        for ( PlantProfitCenter plantProfitCenter : entityList ) {
            list.add( toDto( plantProfitCenter ) );
        }

        return list;
    }
}
