package com.bridaria.depotdashboard.repository;

import com.bridaria.depotdashboard.domain.AppUserLogin;

import java.util.Optional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.stereotype.Repository;

/**
 * Spring Data SQL repository for the AppUserLogin entity.
 */
@Repository
public interface AppUserLoginRepository extends JpaRepository<AppUserLogin, Long> {
    /**
     * Find by token optional.
     *
     * @param token the token
     * @return the optional
     */
    Optional<AppUserLogin> findByToken(String token);

}
