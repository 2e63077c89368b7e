/*
 * Passes the container's bean factory to EntityAuditEventListener through a static setter when
 * Spring initializes this configuration bean, so the listener has it afterwards.
 */
package com.bridaria.depotdashboard.config.audit;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.context.annotation.Configuration;

@Configuration
public class EntityAuditEventConfig implements BeanFactoryAware {

    @Override
    public void setBeanFactory(BeanFactory beanFactory) {
        EntityAuditEventListener.setBeanFactory(beanFactory);
    }
}
