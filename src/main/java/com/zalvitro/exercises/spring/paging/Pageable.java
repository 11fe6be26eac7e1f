package com.zalvitro.exercises.spring.paging;

import java.util.Collection;
import java.util.stream.Collectors;

import org.springframework.hateoas.PagedResources;
import org.springframework.hateoas.PagedResources.PageMetadata;
import org.springframework.hateoas.Resource;

/**
 * A requested page: its 1-based number and its size.
 */
public class Pageable {

    private final int page;
    private final int size;

    public Pageable(int page, int size) {
        if (page < 1 || size < 1) {
            throw new IllegalArgumentException("Page and size must be at least 1.");
        }
        this.page = page;
        this.size = size;
    }

    /**
     * Cuts the elements into this page; a page past the last is an IllegalArgumentException.
     */
    public <T> PagedResources<Resource<T>> page(Collection<T> elements) {
        // Ceiling division is done in long so a size near Integer.MAX_VALUE cannot overflow. For
        // example, 5 elements at size 2 give (5 + 1) / 2 = 3 pages. With no elements pages is 0,
        // so even page 1 is rejected.
        long pages = (elements.size() + (long) size - 1) / size;
        if (page > pages) {
            throw new IllegalArgumentException("Page is past the last.");
        }
        // The offset is computed in long. For example, page 2 at size 2 skips 2 and takes up to 2.
        return PagedResources.wrap(elements.stream().skip((page - 1L) * size).limit(size).collect(Collectors.toList()),
                new PageMetadata(size, page, elements.size(), pages));
    }
}
