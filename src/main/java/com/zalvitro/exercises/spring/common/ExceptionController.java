/*
 * Maps exceptions thrown by any controller to HTTP responses with no body. Spring picks the
 * handler whose exception type matches most closely, so the two narrower handlers take precedence
 * over the Throwable one.
 */
package com.zalvitro.exercises.spring.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.client.HttpServerErrorException;

/**
 * Handle various exceptions for all controllers.
 */
@ControllerAdvice
public class ExceptionController {

    private static final Logger log = LoggerFactory.getLogger(ExceptionController.class);

    /**
     * Handles all other exceptions.
     */
    @ExceptionHandler({ Throwable.class })
    public HttpEntity handleGlobalException(Throwable t) {
        // Only this catch-all handler logs, and it logs the stack trace; the two narrower handlers
        // reply without logging.
        log.error("Unable to process request.", t);
        return new ResponseEntity(HttpStatus.SERVICE_UNAVAILABLE);
    }

    /**
     * Forwards the status code of errors returned by the remote service.
     */
    @ExceptionHandler({ HttpServerErrorException.class })
    public HttpEntity handleGlobalException(HttpServerErrorException e) {
        // A 502 from the remote service is returned as a 502 here, but the remote response body is
        // dropped.
        return new ResponseEntity(e.getStatusCode());
    }

    /**
     * Returns 400 on illegal arguments.
     */
    @ExceptionHandler({ IllegalArgumentException.class })
    public HttpEntity handleBadRequest() {
        return new ResponseEntity(HttpStatus.BAD_REQUEST);
    }


}
