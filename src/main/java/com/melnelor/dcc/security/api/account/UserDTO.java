/*
 * User data handed to callers, without the password, sign password or sign fields.
 */
package com.melnelor.dcc.security.api.account;

import lombok.Data;

@Data
public class UserDTO {

    Integer id;

    String loginName;

    String name;
}
