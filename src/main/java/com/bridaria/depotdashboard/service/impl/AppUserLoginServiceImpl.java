/*
 * Spring service that moves AppUserLogin records between entity and DTO form: each call maps
 * through AppUserLoginMapper and leaves storage to AppUserLoginRepository. The class-level
 * @Transactional runs every public method in a transaction, and the lookup methods override it as
 * read-only. No mutable state is kept beyond the two injected collaborators, so the methods need
 * no particular call order.
 */
package com.bridaria.depotdashboard.service.impl;

import com.bridaria.depotdashboard.domain.AppUserLogin;
import com.bridaria.depotdashboard.repository.AppUserLoginRepository;
import com.bridaria.depotdashboard.service.AppUserLoginService;
import com.bridaria.depotdashboard.service.dto.AppUserLoginDTO;
import com.bridaria.depotdashboard.service.mapper.AppUserLoginMapper;

import java.util.LinkedList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Service Implementation for managing {@link AppUserLogin}.
 */
@Service
@Transactional
public class AppUserLoginServiceImpl implements AppUserLoginService {

	private final Logger log = LoggerFactory.getLogger(AppUserLoginServiceImpl.class);

	private final AppUserLoginRepository appUserLoginRepository;

	private final AppUserLoginMapper appUserLoginMapper;

	public AppUserLoginServiceImpl(AppUserLoginRepository appUserLoginRepository,
			AppUserLoginMapper appUserLoginMapper) {
		this.appUserLoginRepository = appUserLoginRepository;
		this.appUserLoginMapper = appUserLoginMapper;
	}

	@Override
	public AppUserLoginDTO save(AppUserLoginDTO appUserLoginDTO) {
		log.debug("Request to save AppUserLogin : {}", appUserLoginDTO);
		// The DTO is mapped to an entity, saved, and the saved entity mapped back, so the returned
		// DTO reflects what the repository returned, such as a newly assigned id.
		AppUserLogin appUserLogin = appUserLoginMapper.toEntity(appUserLoginDTO);
		appUserLogin = appUserLoginRepository.save(appUserLogin);
		return appUserLoginMapper.toDto(appUserLogin);
	}

	@Override
	@Transactional(readOnly = true)
	public List<AppUserLoginDTO> findAll() {
		log.debug("Request to get all AppUserLogins");
		// Collects into a LinkedList; an empty table yields an empty list rather than null.
		return appUserLoginRepository.findAll().stream().map(appUserLoginMapper::toDto)
				.collect(Collectors.toCollection(LinkedList::new));
	}

	@Override
	@Transactional(readOnly = true)
	public Optional<AppUserLoginDTO> findOne(Long id) {
		log.debug("Request to get AppUserLogin : {}", id);
		return appUserLoginRepository.findById(id).map(appUserLoginMapper::toDto);
	}

	@Override
	public void delete(Long id) {
		log.debug("Request to delete AppUserLogin : {}", id);
		appUserLoginRepository.deleteById(id);
	}

	@Override
	@Transactional(readOnly = true)
	public Optional<AppUserLoginDTO> findByToken(String token) {
		// The token value is left out of the log message; an unknown token yields an empty
		// Optional.
		log.debug("Request to get AppUserLogin by token");
		return appUserLoginRepository.findByToken(token).map(appUserLoginMapper::toDto);
	}
}
