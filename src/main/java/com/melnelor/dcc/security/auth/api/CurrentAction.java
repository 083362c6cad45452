/*
 * Immutable holder for one login name, with Lombok generating the constructor, getter, equality
 * and toString.
 */
package com.melnelor.dcc.security.auth.api;

import lombok.Value;

@Value
public class CurrentAction {

    String loginName;
}
