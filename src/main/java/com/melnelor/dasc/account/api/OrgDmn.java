/*
 * Repository for organizations that returns entities through the Org interface. Its default
 * helpers look an org up by id, yielding null when the id is absent, and list every org copied
 * field by field into OrgDTO.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.dasc.account.impl.jpa.OrgEntity;
import com.melnelor.dcc.security.api.account.Org;
import com.melnelor.dcc.security.api.account.OrgDTO;

import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface OrgDmn extends JpaRepository<OrgEntity, Integer> {

    /**
     * Names are not unique here, so several orgs can match one name.
     */
    @Query("select o from OrgEntity o where o.name = ?1")
    List<Org> getOrg(String orgName);

    @Query("select o from OrgEntity o")
    Page<Org> getOrgByPage(Pageable pageable);

    default Org loadById(Integer id) {
        return findById(id).orElse(null);
    }

    default List<OrgDTO> listAll() {
        return BeanHelper.copyProperties(findAll(), OrgDTO.class);
    }
}
