/*
 * Logs every insert, update and delete of an AbstractAuditingEntity subclass once it has happened,
 * naming who made the change. The bean factory sits in a static field shared by every listener
 * instance. Until setBeanFactory has run, entries name Constants.SYSTEM instead.
 */
package com.bridaria.depotdashboard.config.audit;

import com.bridaria.depotdashboard.config.Constants;
import com.bridaria.depotdashboard.domain.AbstractAuditingEntity;

import javax.persistence.PostPersist;
import javax.persistence.PostRemove;
import javax.persistence.PostUpdate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.data.domain.AuditorAware;

/**
 * Writes each create, update and delete of an audited entity to the application log, with the
 * entity's type and id and the current auditor. EntityAuditEventConfig hands it the bean factory.
 */
public class EntityAuditEventListener {

    private final Logger log = LoggerFactory.getLogger(EntityAuditEventListener.class);

    private static BeanFactory beanFactory;

    public static void setBeanFactory(BeanFactory beanFactory) {
        EntityAuditEventListener.beanFactory = beanFactory;
    }

    @PostPersist
    public void onPostCreate(AbstractAuditingEntity target) {
        record(target, "CREATE");
    }

    @PostUpdate
    public void onPostUpdate(AbstractAuditingEntity target) {
        record(target, "UPDATE");
    }

    @PostRemove
    public void onPostRemove(AbstractAuditingEntity target) {
        record(target, "DELETE");
    }

    /**
     * Looks up the AuditorAware bean on each call, so an empty current auditor also falls back to
     * Constants.SYSTEM; toString lets any auditor type be logged.
     */
    private void record(AbstractAuditingEntity target, String action) {
        String auditor = Constants.SYSTEM;
        if (beanFactory != null) {
            auditor = beanFactory.getBean(AuditorAware.class).getCurrentAuditor().orElse(Constants.SYSTEM).toString();
        }
        log.info("Entity audit: {} {} id={} by {}", action, target.getClass().getSimpleName(), target.getId(), auditor);
    }
}
