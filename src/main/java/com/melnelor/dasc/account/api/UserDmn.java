/*
 * User repository with a derived finder by login name and two existence checks. One compares the
 * login password and the other the separate sign password column. The default methods map entities
 * to UserDTO, which has only id, loginName and name, so password, signPwd and sign are never
 * copied.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.dasc.account.impl.jpa.UserEntity;
import com.melnelor.dcc.security.api.account.UserDTO;

import java.util.List;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;

public interface UserDmn extends JpaRepository<UserEntity, Integer> {

    UserEntity getUserByLoginName(String loginName);

    /**
     * True when at least one row matches; a null password matches no row.
     */
    @Query("select count(u) > 0 from UserEntity u where u.loginName = ?1 and u.password = ?2")
    boolean verifyLoginPwd(String loginName, String password);

    @Query("select count(u) > 0 from UserEntity u where u.loginName = ?1 and u.signPwd = ?2")
    boolean verifySignPwd(String loginName, String signPwd);

    default UserDTO convert2DTO(UserEntity user) {
        return (UserDTO) BeanHelper.copyProperties(user, UserDTO.class);
    }

    default List<UserDTO> convert2DTO(List<UserEntity> users) {
        return BeanHelper.copyProperties(users, UserDTO.class);
    }

    default List<UserDTO> getAllUsers() {
        return convert2DTO(findAll());
    }
}
