/*
 * Persistent role, keyed by guid and flagged as a station or not, that refers to at most one
 * organization.
 */
package com.melnelor.dasc.authorization.impl.jpa;

import com.melnelor.dasc.account.impl.jpa.OrgEntity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

@Data
@Entity
public class RoleEntity {

    @Id
    String guid;

    boolean station;

    @ManyToOne
    OrgEntity org;
}
