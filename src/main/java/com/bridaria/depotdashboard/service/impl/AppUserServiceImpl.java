/*
 * Spring service for AppUser records. save rejects an email or mobile number held by another user,
 * builds the full name and decides the stored password hash. uploadAndSaveProfileImage swaps a
 * user's photo in the S3 bucket through AmazonUtility before saving the new path. Rejected
 * requests raise BadRequestException with text from I18nUtility. Every public method runs in a
 * transaction that InterruptedException and ExecutionException are marked not to roll back.
 */
package com.bridaria.depotdashboard.service.impl;

import com.bridaria.depotdashboard.domain.AppUser;
import com.bridaria.depotdashboard.repository.AppUserRepository;
import com.bridaria.depotdashboard.service.AppUserService;
import com.bridaria.depotdashboard.service.dto.AppUserDTO;
import com.bridaria.depotdashboard.service.exception.BadRequestException;
import com.bridaria.depotdashboard.service.mapper.AppUserMapper;
import com.bridaria.depotdashboard.service.utility.AmazonUtility;
import com.bridaria.depotdashboard.service.utility.I18nUtility;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.security.crypto.password.PasswordEncoder;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.multipart.MultipartFile;

/**
 * Service Implementation for managing {@link AppUser}.
 */
@Service
@Transactional(noRollbackFor = { InterruptedException.class, ExecutionException.class })
public class AppUserServiceImpl implements AppUserService {

	private final Logger log = LoggerFactory.getLogger(AppUserServiceImpl.class);

	private final AppUserRepository appUserRepository;

	private final AppUserMapper appUserMapper;

	@Autowired
	private PasswordEncoder passwordEncoder;

	// Upload prefix; each user's image goes under appUsers/<id>.
	private static final String UPLOAD_DIRECTORY = "appUsers";

	// Comma-separated list of accepted content types. split does not trim, so entries must have no
	// spaces around the commas, and with the empty default no non-empty content type matches.
	@Value("${application.allowed-image-content-types:}")
	private String allowedImageContentTypes;

	@Autowired
	private AmazonUtility amazonUtility;

	@Autowired
	private I18nUtility i18nUtility;

	public AppUserServiceImpl(AppUserRepository appUserRepository, AppUserMapper appUserMapper) {
		this.appUserRepository = appUserRepository;
		this.appUserMapper = appUserMapper;
	}

	@Override
	public AppUserDTO save(AppUserDTO appUserDTO) {
		log.debug("Request to save AppUser : {}", appUserDTO);
		// Email is checked only when one is given, while the mobile check below always runs. A
		// match conflicts unless it belongs to the user being saved: saving id 5 with an email
		// held by user 5 passes, but held by user 7 it throws. For a new user the DTO id is null,
		// so any existing match throws.
		if (appUserDTO.getEmail() != null) {
			Optional<AppUser> appUserExistWithEmail = appUserRepository.findByEmail(appUserDTO.getEmail());
			if (appUserExistWithEmail.isPresent() && !appUserExistWithEmail.get().getId().equals(appUserDTO.getId())) {
				log.debug("User already exist with email.");
				String message = i18nUtility.getMessage("appuser.save.email.exception", null);
				throw new BadRequestException(message);
			}
		}
		Optional<AppUser> appUserExistWithMobile = appUserRepository.findByMobileNumber(appUserDTO.getMobileNumber());
		if (appUserExistWithMobile.isPresent() && !appUserExistWithMobile.get().getId().equals(appUserDTO.getId())) {
			log.debug("User already exist with mobile number.");
			String message = i18nUtility.getMessage("appuser.save.mobile.number.exception", null);
			throw new BadRequestException(message);
		}
		AppUser appUser = appUserMapper.toEntity(appUserDTO);
		// Built from the mapped entity's names; a null first or last name shows up as the text
		// null through string concatenation.
		appUser.setFullName(appUser.getFirstName() + " " + appUser.getLastName());
		log.debug("encode user password");
		// Only new users, or ids with no stored row, get the DTO password encoded; for an existing
		// user the stored hash is kept, so save never changes a password.
		if (appUser.getId() == null) {
			appUser.setPassword(passwordEncoder.encode(appUser.getPassword()));
		} else {
			Optional<AppUser> existingUser = appUserRepository.findById(appUser.getId());
			if (existingUser.isPresent()) {
				appUser.setPassword(existingUser.get().getPassword());
			} else {
				appUser.setPassword(passwordEncoder.encode(appUser.getPassword()));
			}
		}
		AppUser result = appUserRepository.save(appUser);
		return appUserMapper.toDto(result);
	}

	@Override
	public AppUserDTO uploadAndSaveProfileImage(Long id, MultipartFile file) throws IOException {
		String[] elements = allowedImageContentTypes.split(",");
		List<String> allowedTypes = Arrays.asList(elements);
		// Exact, case-sensitive match of the file's content type against the list; anything else
		// is rejected before the user is looked up.
		if (allowedTypes.contains(file.getContentType())) {
			Optional<AppUser> appUser = appUserRepository.findById(id);
			// Optional.get() throws NoSuchElementException when no user has this id. The new file
			// is uploaded first, and only once uploadFile returns its URL is the old photo deleted
			// and the path column changed.
			String oldPhotoPath = appUser.get().getProfilePhotoPath();
			String url = amazonUtility.uploadFile(file, UPLOAD_DIRECTORY + "/" + id);
			if (StringUtils.isNotBlank(oldPhotoPath)) {
				amazonUtility.deleteFileFromS3Bucket(oldPhotoPath);
			}
			appUser.get().setProfilePhotoPath(url);
			AppUser savedAppUser = appUserRepository.save(appUser.get());
			return appUserMapper.toDto(savedAppUser);
		} else {
			String message = i18nUtility.getMessage("appuser.upload.image.exception", null);
			throw new BadRequestException(message);
		}
	}

	@Override
	@Transactional(readOnly = true)
	public Page<AppUserDTO> findAll(Pageable pageable) {
		log.debug("Request to get all AppUsers");
		return appUserRepository.findAll(pageable).map(appUserMapper::toDto);
	}

	@Override
	@Transactional(readOnly = true)
	public Optional<AppUserDTO> findOne(Long id) {
		log.debug("Request to get AppUser : {}", id);
		return appUserRepository.findById(id).map(appUserMapper::toDto);
	}

	@Override
	public void delete(Long id) {
		try {
			log.debug("Request to delete AppUser : {}", id);
			appUserRepository.deleteById(id);
		} catch (Exception e) {
			log.debug("User not exist with ID :" + id);
			String message = i18nUtility.getMessage("appuser.delete.id.exception", null);
			throw new BadRequestException(message);
		}

	}

}
