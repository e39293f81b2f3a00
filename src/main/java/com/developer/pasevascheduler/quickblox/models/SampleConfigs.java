package com.developer.pasevascheduler.quickblox.models;

/**
 * The chat settings read from a config file by ConfigUtils.getSampleConfigs (parsed by Gson).
 */
public class SampleConfigs {
}
