/*
 * Starts the application on a random port and calls the SOAP endpoint through a CXF proxy. It
 * checks users, units, role organizations, sign passwords and the sign lookup against stored data.
 * Each client sends loginName alice and the given password as query parameters in the endpoint
 * address, where the filter reads them.
 */
package com.melnelor.dasc.soap.impl;

import static org.junit.jupiter.api.Assertions.*;

import com.melnelor.dcc.security.api.soap.IAccountService;

import org.apache.cxf.jaxws.JaxWsProxyFactoryBean;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.server.LocalServerPort;

@SpringBootTest(webEnvironment = WebEnvironment.RANDOM_PORT)
class IAccountServiceImplTest {

    @LocalServerPort
    int port;

    IAccountService client(String password) {
        JaxWsProxyFactoryBean factory = new JaxWsProxyFactoryBean();
        factory.setServiceClass(IAccountService.class);
        factory.setAddress("http://localhost:" + port + "/services/IAccountService?loginName=alice&password=" + password);
        return (IAccountService) factory.create();
    }

    @Test
    void usersAndOrgs() {
        assertEquals("bob", client("").getUsersByOrgId(1, 1).get(0).getLoginName());
    }

    @Test
    void userUnit() {
        assertEquals("Unit", client("").getUserUnit(1, "bob").getName());
    }

    @Test
    void orgsOfRoles() {
        assertEquals("Finance", client("").getOrgByStationRoleGuid("r-station").getName());
        // A guid that resolves to no org is expected to give null, not an error.
        assertNull(client("").getOrgByStationRoleGuid("r-plain"));
    }

    @Test
    void passwordChecks() {
        // Checks that sign passwords are held apart from login passwords: sp1 passes for alice and
        // pw1 fails.
        assertTrue(client("").verifySign("alice", "sp1") && !client("").verifySign("alice", "pw1"));
    }

    @Test
    void sign() {
        assertEquals("ALICE-SIGN", client("pw1").getSign());
        // sp1 passes verifySign, but used here as the login password it is expected to give no
        // sign.
        assertNull(client("sp1").getSign());
    }
}
