/*
 * Serves airport lists, searches and single airports over HTTP by asking the repository for the
 * caller's locale and, for lists, cutting the result into the requested page. A missing search hit
 * or an unknown code becomes a 404 response.
 */
package com.zalvitro.exercises.spring.locations;

import com.zalvitro.exercises.spring.paging.Pageable;

import java.util.Locale;
import java.util.Optional;

import org.springframework.hateoas.PagedResources;
import org.springframework.hateoas.Resource;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * HTTP API that lists, searches and shows the known airports.
 */
@RestController
public class AirportController {

    private final AirportRepository airportRepository;

    public AirportController(AirportRepository airportRepository) {
        this.airportRepository = airportRepository;
    }

    @GetMapping("/airports")
    public ResponseEntity<PagedResources<Resource<Location>>> list(Locale locale, Pageable pageable,
            @RequestParam(required = false) String term) {
        // Without a term, the whole list for the language is always present; with one, the
        // repository gives an empty Optional when nothing matches, which ends as 404 instead of an
        // empty page.
        return (term == null ? Optional.of(airportRepository.list(locale)) : airportRepository.find(locale, term))
                .map(pageable::page).map(ResponseEntity::ok).orElse(ResponseEntity.notFound().build());
    }

    @GetMapping("/airports/{code}")
    public ResponseEntity<Resource<Location>> get(Locale locale, @PathVariable String code) {
        return airportRepository.get(locale, code).map(location -> ResponseEntity.ok(new Resource<>(location)))
                .orElse(ResponseEntity.notFound().build());
    }
}
