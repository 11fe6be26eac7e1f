/*
 * Turns the page and size query parameters into a Pageable for handler methods that declare one,
 * filling in defaults when a parameter is absent.
 */
package com.zalvitro.exercises.spring.paging;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * Resolves a {@link Pageable} handler parameter from the request parameters page and size.
 */
public class PageableHandlerMethodArgumentResolver implements HandlerMethodArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        return Pageable.class.equals(parameter.getParameterType());
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
            NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
        // With no parameters this yields page 1 of size 20; a non-numeric value makes parseInt
        // throw NumberFormatException, and a value below 1 makes Pageable throw
        // IllegalArgumentException.
        return new Pageable(number(webRequest.getParameter("page"), 1), number(webRequest.getParameter("size"), 20));
    }

    private static int number(String value, int otherwise) {
        return value == null ? otherwise : Integer.parseInt(value);
    }
}
