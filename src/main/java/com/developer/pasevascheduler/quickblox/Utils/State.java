package com.developer.pasevascheduler.quickblox.Utils;

/**
 * Delivery state of a message the user sent, shown as its status icon: read by every occupant,
 * delivered to every occupant, sent, or none known.
 */
public enum State {
    READ, DELIVERED, SENT, NOSTATE
}
