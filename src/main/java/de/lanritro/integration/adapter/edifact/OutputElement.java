package de.lanritro.integration.adapter.edifact;

/**
 * Couple of different Segment types
 */
public interface OutputElement {}
