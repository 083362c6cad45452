/*
 * Lists the direct child organizations of a given type; unlike AccountSvc, a null orgId matches no
 * rows, because comparing with null never holds in JPQL.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dasc.account.impl.jpa.OrgEntity;
import com.melnelor.dcc.security.api.account.Org;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface OrgSvc extends Repository<OrgEntity, Integer> {

    @Query("select o from OrgEntity o where o.type = ?1 and o.parentId = ?2")
    List<Org> listSubOrgs(Integer type, Integer orgId);
}
