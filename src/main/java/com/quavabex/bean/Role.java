/*
 * Ties each role to the fixed int it is sent and stored as; getIndex returns that number.
 */
package com.quavabex.bean;

/**
 * A login's role, as the backend stores it in mrole: 1 is a manager, 2 a staff member.
 */
public enum Role {
    MANAGER(1),
    STAFF(2);

    private final int index;

    Role(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
