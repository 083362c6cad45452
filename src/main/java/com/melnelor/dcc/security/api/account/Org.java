/*
 * Empty marker type that lets queries return OrgEntity instances without exposing the entity
 * class.
 */
package com.melnelor.dcc.security.api.account;

public interface Org {
}
