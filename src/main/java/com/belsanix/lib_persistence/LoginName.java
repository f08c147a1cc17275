/*
 * Room entity for one remembered login name. Room uses the no-argument constructor with setName,
 * and callers use the @Ignore'd constructor to build a name in one step.
 */
package com.belsanix.lib_persistence;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One user name that has logged in on this device. name is the key, so LoginNameDao's REPLACE
 * insert keeps each name once.
 */
@Entity
public class LoginName {
    @NonNull
    @PrimaryKey
    public String name;

    /**
     * Room reads rows through this constructor and setName.
     */
    public LoginName() {
    }

    @Ignore
    public LoginName(@NonNull String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
