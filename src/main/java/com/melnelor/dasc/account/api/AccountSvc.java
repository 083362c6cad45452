/*
 * Spring Data repository of JPQL queries that go from users to the organizations they belong to,
 * and from station roles to their organizations. A null unit id or a null type works as an
 * optional filter, because that condition then drops out.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dasc.account.impl.jpa.UserEntity;
import com.melnelor.dcc.security.api.account.Org;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface AccountSvc extends Repository<UserEntity, Integer> {

    @Query("select u from UserEntity u join u.orgs o where o.type = ?1 and o.id = ?2")
    List<UserEntity> listUsersByOrgId(Integer type, Integer orgId);

    /**
     * With unitId null the parent check always passes, so every org of the given type linked to
     * the login name is returned; with type 1 and unit 5, only those orgs whose parentId is 5 are
     * kept.
     */
    @Query("select o from UserEntity u join u.orgs o where o.type = ?1 and (?2 is null or o.parentId = ?2) and u.loginName = ?3")
    List<Org> listUserUnitInUnit(Integer type, Integer unitId, String loginName);

    default List<Org> listUserUnit(Integer type, String loginName) {
        return listUserUnitInUnit(type, null, loginName);
    }

    default List<Org> listOrgList(Integer type, String loginName) {
        return listUserUnitInUnit(type, null, loginName);
    }

    @Query("select o from UserEntity u join u.orgs o where u.id = ?1")
    List<Org> listOrgsByUserId(int userId);

    /**
     * Only roles whose station flag is true contribute, and guids that match no role add nothing
     * to the result.
     */
    @Query("select r.org from RoleEntity r where r.guid in ?1 and r.station = true and (?2 is null or r.org.type = ?2)")
    List<Org> listOrgByRoles(List<String> roleGuids, Integer type);
}
