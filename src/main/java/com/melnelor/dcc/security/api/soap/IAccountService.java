/*
 * SOAP contract for looking up users, organizations and the organizations linked to roles, and for
 * checking login and sign passwords. Results are passed as UserDTO and OrgDTO, not as entities.
 * Only getUser declares a checked exception.
 */
package com.melnelor.dcc.security.api.soap;

import com.melnelor.dcc.security.api.account.OrgDTO;
import com.melnelor.dcc.security.api.account.UserDTO;

import java.util.List;

import javax.jws.WebService;

@WebService(targetNamespace = "http://www.melnelor.com.cn/dcc_security", name = "AccountService")
public interface IAccountService {

    UserDTO getUser(String loginName) throws Exception;

    List<UserDTO> getUsersByOrgId(Integer type, Integer orgId);

    OrgDTO getUserUnit(Integer type, String loginName);

    List<OrgDTO> getUserUnitInUnit(Integer type, Integer unitId, String loginName);

    List<OrgDTO> getOrgList(Integer type, String loginName);

    OrgDTO getOrg(String orgName);

    /**
     * index is a zero-based page number and size is the page length, as in PageUtil.
     */
    List<OrgDTO> getOrgByPage(int index, int size);

    List<OrgDTO> getOrgByUserId(int userId);

    OrgDTO getOrgById(Integer orgId);

    List<OrgDTO> getSubOrgs(Integer type, Integer orgId);

    boolean verifySign(String loginName, String signPwd);

    OrgDTO getOrgByStationRoleGuid(String stationRoleGuid);

    OrgDTO getOrgByRoleGuid(String roleGuid);

    boolean loginValidate(String loginName, String password);

    List<UserDTO> getAllUser();

    List<OrgDTO> getAllOrg();

    /**
     * Takes no login argument; the test shows its result depending on the password the client sent
     * with the request.
     */
    String getSign();
}
