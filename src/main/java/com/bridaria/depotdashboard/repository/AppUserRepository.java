package com.bridaria.depotdashboard.repository;

import com.bridaria.depotdashboard.domain.AppUser;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.JpaSpecificationExecutor;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the AppUser entity.
 */
@Repository
public interface AppUserRepository extends JpaRepository<AppUser, Long>, JpaSpecificationExecutor<AppUser> {

    /**
     * Find by email optional.
     *
     * @param email the email
     * @return the optional
     */
    Optional<AppUser> findByEmail(String email);

    /**
     * Find by mobile number optional.
     *
     * @param mobileNumber the mobile number
     * @return the optional
     */
    Optional<AppUser> findByMobileNumber(String mobileNumber);

}
