/*
 * Stand-in for Slim3's org.slim3.controller.validator.AbstractValidator (Slim3 is not served by
 * Maven Central): only the members that this project calls.
 */
package org.slim3.controller.validator;

import java.util.Map;
import java.util.MissingResourceException;

import org.slim3.util.ApplicationMessage;

/**
 * Base of the validators of request parameters.
 */
public abstract class AbstractValidator {

    /**
     * The message given instead of the default one, or null.
     */
    protected String message;

    /**
     * Constructor.
     */
    public AbstractValidator() {
    }

    /**
     * @param message the message given instead of the default one
     */
    public AbstractValidator(String message) {
        this.message = message;
    }

    /**
     * @return the key of the default message
     */
    protected abstract String getMessageKey();

    /**
     * @param parameters the request parameters
     * @param name the parameter's name
     * @return an error message, or null when the value is valid
     */
    public abstract String validate(Map<String, Object> parameters, String name);

    /**
     * @param name the parameter's name
     * @return the "label.name" message, or the name itself where there is none
     */
    protected String getLabel(String name) {
        try {
            return ApplicationMessage.get("label." + name);
        } catch (MissingResourceException e) {
            return name;
        }
    }
}
