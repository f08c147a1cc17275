/*
 * Defines a Room table row for a login record. It holds the entered username and password, the
 * access and refresh token fields with their type, expiry and scope, several identifiers, a role
 * number and a list of ids. All columns are public fields with plain getters and setters, so Room
 * and callers can use either. A record is keyed by uId, which must be non-null before it is
 * stored.
 */
package com.belsanix.lib_persistence;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * With no tableName given, Room names the table after the class, LoginEntity.
 */
@Entity
public class LoginEntity {
    @ColumnInfo
    public String username;
    @ColumnInfo
    public String password;

    @ColumnInfo
    public String access_token;
    @ColumnInfo
    public String token_type;
    @ColumnInfo
    public String refresh_token;
    /**
     * Stored as a primitive, so a value that was never set reads back as 0, not null; mrole
     * behaves the same way.
     */
    @ColumnInfo
    public int expires_in;

    @ColumnInfo
    public String scope;
    /**
     * Primary key column, declared NOT NULL; two records with the same uId address the same row.
     */
    @NonNull
    @PrimaryKey
    public String uId;
    @ColumnInfo
    public String empId;
    @ColumnInfo
    public String coId;
    @ColumnInfo
    public String jti;
    @ColumnInfo
    public int mrole;
    /**
     * setVIds keeps the caller's list reference without copying it, so later changes to that list
     * show up here.
     */
    @ColumnInfo
    public List<String> vIds;

    public String getAccess_token() {
        return access_token;
    }

    public String getCoId() {
        return coId;
    }

    public String getEmpId() {
        return empId;
    }

    public int getExpires_in() {
        return expires_in;
    }

    public String getJti() {
        return jti;
    }

    public int getMrole() {
        return mrole;
    }

    public String getPassword() {
        return password;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getScope() {
        return scope;
    }

    public String getToken_type() {
        return token_type;
    }

    /**
     * getUId and getuId return the same field, so callers can use either.
     */
    public String getUId() {
        return uId;
    }

    public String getUsername() {
        return username;
    }

    public List<String> getVIds() {
        return vIds;
    }

    public String getuId() {
        return uId;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setCoId(String coId) {
        this.coId = coId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    public void setJti(String jti) {
        this.jti = jti;
    }

    public void setMrole(int mrole) {
        this.mrole = mrole;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefresh_token(String refresh_token) {
        this.refresh_token = refresh_token;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public void setToken_type(String token_type) {
        this.token_type = token_type;
    }

    public void setUId(String uId) {
        this.uId = uId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setVIds(List<String> vIds) {
        this.vIds = vIds;
    }

    /**
     * Has the same effect as setUId; both write uId.
     */
    public void setuId(String uId) {
        this.uId = uId;
    }

    @Override
    public String toString() {
        // Lists every field; a null field or null list prints as the text null.
        return "LoginEntity{" +
                "username='" + username + '\'' +
                ", password='" + password + '\'' +
                ", access_token='" + access_token + '\'' +
                ", token_type='" + token_type + '\'' +
                ", refresh_token='" + refresh_token + '\'' +
                ", expires_in=" + expires_in +
                ", scope='" + scope + '\'' +
                ", uId='" + uId + '\'' +
                ", empId='" + empId + '\'' +
                ", coId='" + coId + '\'' +
                ", jti='" + jti + '\'' +
                ", mrole=" + mrole +
                ", vIds=" + vIds +
                '}';
    }
}
