package com.bridaria.depotdashboard.service.utility;

import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * I18n utility.
 */

@Component
public class I18nUtility {

    private final Logger log = LoggerFactory.getLogger(I18nUtility.class);

    private final MessageSource messageSource;

    @Value("${application.default-language:}")
    private String defaultLanguage;

    public I18nUtility(MessageSource messageSource) {
        this.messageSource = messageSource;
    }

    /**
     * Method to get message in local language.
     *
     * @Param key -- the key defined in messages.
     * @Param arguments -- the dynamic arguments values.
     * @returns message -- the message for the corresponding key.
     */
    public String getMessage(final String key, final Object[] arguments) {

        log.debug("Request for key : {}", key);

        Locale locale = LocaleContextHolder.getLocale();

        return messageSource.getMessage(key, arguments, StringUtils.isBlank(locale.getCountry())
                ? locale : Locale.forLanguageTag(defaultLanguage));
    }

    /**
     * Method to get message in default language.
     *
     * @Param key -- the key defined in messages.
     * @Param arguments -- the dynamic arguments values.
     * @returns message -- the message for the corresponding key.
     */
    public String getDefaultMessage(final String key, final Object[] arguments) {
        log.debug("Request for key : {}", key);

        Locale locale = Locale.forLanguageTag(defaultLanguage);
        return messageSource.getMessage(key, arguments, locale);
    }

    /**
     * Method to get the Locale of the current request.
     *
     * @return the {@link Locale} object.
     */
    public Locale getLocale() {
        return LocaleContextHolder.getLocale();
    }

    /**
     * Method to get the Locale of the configured default language.
     *
     * @return the {@link Locale} object.
     */
    public Locale getDefaultLocale() {
        return Locale.forLanguageTag(defaultLanguage);
    }

    public static void main(String args[]) {
    }
}
