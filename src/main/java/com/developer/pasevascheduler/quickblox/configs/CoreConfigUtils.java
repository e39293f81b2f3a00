package com.developer.pasevascheduler.quickblox.configs;

/**
 * Base of the chat config readers (ConfigUtils).
 */
public class CoreConfigUtils {
}
