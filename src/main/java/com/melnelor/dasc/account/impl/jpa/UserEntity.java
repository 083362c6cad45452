/*
 * Persistent user row holding login credentials, a sign value and a many-to-many link to
 * organizations, which the join queries use.
 */
package com.melnelor.dasc.account.impl.jpa;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToMany;

import lombok.Data;

@Data
@Entity
public class UserEntity {

    @Id
    Integer id;

    String loginName;

    String name;

    String password;

    String signPwd;

    String sign;

    @ManyToMany
    List<OrgEntity> orgs;
}
