/*
 * Persistent organization row, handed to callers as Org; parentId links an org to its parent by
 * id.
 */
package com.melnelor.dasc.account.impl.jpa;

import com.melnelor.dcc.security.api.account.Org;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

@Data
@Entity
public class OrgEntity implements Org {

    @Id
    Integer id;

    String name;

    Integer type;

    Integer parentId;
}
