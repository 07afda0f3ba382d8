/*
 * Field-injection helper that assigns a HistoryRepository straight into a NewRadarFragment's
 * historyRepository field.
 */
package com.library.radar.ui.radar.fragments;

import history.repo.HistoryRepository;

public abstract class NewRadarInjector {

    public static void injectHistoryRepository(NewRadarFragment fragment, HistoryRepository repository) {
        fragment.historyRepository = repository;
    }
}
