/*
 * Plain copy of an organization's fields, filled by name-matched property copying from OrgEntity.
 */
package com.melnelor.dcc.security.api.account;

import lombok.Data;

@Data
public class OrgDTO {

    Integer id;

    String name;

    Integer type;

    Integer parentId;
}
