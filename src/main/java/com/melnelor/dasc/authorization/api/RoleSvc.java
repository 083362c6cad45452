/*
 * Resolves role guids to the organizations their roles point to. The caller passes the station
 * flag explicitly, and a null type means any org type.
 */
package com.melnelor.dasc.authorization.api;

import com.melnelor.dasc.authorization.impl.jpa.RoleEntity;
import com.melnelor.dcc.security.api.account.Org;

import java.util.List;

import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.Repository;

public interface RoleSvc extends Repository<RoleEntity, String> {

    @Query("select r.org from RoleEntity r where r.guid in ?1 and r.station = ?2 and (?3 is null or r.org.type = ?3)")
    List<Org> getOrgsOfRoleByGuids(List<String> guids, boolean station, Integer type);
}
