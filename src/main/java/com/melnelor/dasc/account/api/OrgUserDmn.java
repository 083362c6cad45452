/*
 * User repository with no methods, since the base Repository interface declares none.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dasc.account.impl.jpa.UserEntity;

import org.springframework.data.repository.Repository;

public interface OrgUserDmn extends Repository<UserEntity, Integer> {
}
