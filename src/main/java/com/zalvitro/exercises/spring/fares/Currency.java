/*
 * Enumerates the two currency codes used for fares.
 */
package com.zalvitro.exercises.spring.fares;

/**
 * Supported currencies.
 */
public enum Currency {

    EUR,
    USD
}
