/*
 * Exposes user and organization lookups as a SOAP web service: each operation delegates to the
 * account, org, role, user or user-agent services and turns the results into UserDTO or OrgDTO.
 * Users are converted through userDmn.convert2DTO and orgs through BeanHelper.copyProperties. The
 * class is a transactional Spring service, and it also publishes itself as a CXF endpoint bean at
 * /IAccountService on the injected Bus. Single-org lookups keep only the first element of a list
 * and pass null onward when that list is null or empty. getSign reads the servlet request from the
 * injected WebServiceContext, so it depends on a SOAP request being in progress.
 */
package com.melnelor.dasc.soap.impl;

import com.melnelor.bdf.base.common.helper.BeanHelper;
import com.melnelor.dasc.account.api.AccountSvc;
import com.melnelor.dasc.account.api.OrgDmn;
import com.melnelor.dasc.account.api.OrgSvc;
import com.melnelor.dasc.account.api.OrgUserDmn;
import com.melnelor.dasc.account.api.UserAgentSvc;
import com.melnelor.dasc.account.api.UserDmn;
import com.melnelor.dasc.account.impl.jpa.OrgEntity;
import com.melnelor.dasc.authorization.api.RoleSvc;
import com.melnelor.dasc.util.PageUtil;
import com.melnelor.dcc.security.api.account.Org;
import com.melnelor.dcc.security.api.account.OrgDTO;
import com.melnelor.dcc.security.api.account.UserDTO;
import com.melnelor.dcc.security.api.soap.IAccountService;
import com.melnelor.dcc.security.auth.api.CurrentAction;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.servlet.http.HttpServletRequest;
import javax.transaction.Transactional;
import javax.xml.ws.Endpoint;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.lang3.StringUtils;
import org.apache.cxf.Bus;
import org.apache.cxf.jaxws.EndpointImpl;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@WebService(targetNamespace = "http://www.melnelor.com.cn/dcc_security", name = "AccountService", serviceName = "AccountService", portName = "AccountService", endpointInterface = "com.melnelor.dcc.security.api.soap.IAccountService")
@Service
@Transactional
public class IAccountServiceImpl implements IAccountService {

    private Logger logger = LoggerFactory.getLogger(this.getClass());

    @Autowired
    UserDmn userDmn;

    @Autowired
    OrgDmn orgDmn;

    @Autowired
    OrgSvc orgSvc;

    @Autowired
    OrgUserDmn orgUserDmn;

    @Autowired
    RoleSvc roleSvc;

    @Resource
    WebServiceContext webServiceContext;

    @Autowired
    UserAgentSvc userAgentSvc;

    @Autowired
    AccountSvc accountSvc;

    @Autowired
    Bus bus;

    @Bean
    public Endpoint dascEndpoint() {
        // Passing this makes the Spring-managed instance, with its autowired fields, the
        // implementor that serves incoming SOAP calls.
        EndpointImpl endpoint = new EndpointImpl(bus, this);
        endpoint.publish("/IAccountService");
        return endpoint;
    }

    @Override
    public UserDTO getUser(@WebParam(name = "loginName") String loginName) throws Exception{
        // The user found by login name goes straight to convert2DTO with no empty-result check
        // here.
        return userDmn.convert2DTO(userDmn.getUserByLoginName(loginName));
    }

    @Override
    public List<UserDTO> getUsersByOrgId(Integer type, Integer orgId) {
        return userDmn.convert2DTO(accountSvc.listUsersByOrgId(type, orgId));
    }

    @Override
    public OrgDTO getUserUnit(Integer type, String loginName) {
        List<Org> orgs = accountSvc.listUserUnit(type, loginName);
        // Only the first unit is kept; a null or empty list yields a null org, which is then
        // handed to copyProperties.
        Org org = CollectionUtils.isEmpty(orgs) ? null : orgs.get(0);
        return (OrgDTO) BeanHelper.copyProperties(org, OrgDTO.class);
    }

    @Override
    public List<OrgDTO> getUserUnitInUnit(Integer type, Integer unitId, String loginName) {
        List<Org> orgs = accountSvc.listUserUnitInUnit(type, unitId, loginName);
        return BeanHelper.copyProperties(orgs, OrgDTO.class);
    }

    @Override
    public List<OrgDTO> getOrgList(Integer type, String loginName){
        List<Org> orgs = accountSvc.listOrgList(type, loginName);
        return BeanHelper.copyProperties(orgs, OrgDTO.class);
    }

    @Override
    public OrgDTO getOrg(String orgName) {
        List<Org> orgs = orgDmn.getOrg(orgName);
        Org org = CollectionUtils.isEmpty(orgs) ? null : orgs.get(0);
        return (OrgDTO) BeanHelper.copyProperties(org, OrgDTO.class);
    }

    @Override
    public List<OrgDTO> getOrgByPage(int index, int size) {
        // PageUtil turns the index and size into a Pageable; the page metadata such as the total
        // count is dropped and only the page content is returned.
        Pageable pageable = PageUtil.getPageable(index, size);
        Page<Org> orgs = orgDmn.getOrgByPage(pageable);
        return BeanHelper.copyProperties(orgs.getContent(), OrgDTO.class);
    }

    @Override
    public List<OrgDTO> getOrgByUserId(int userId){
        List<Org> orgs = accountSvc.listOrgsByUserId(userId);

        return BeanHelper.copyProperties(orgs, OrgDTO.class);
    }

    @Override
    public OrgDTO getOrgById(Integer orgId) {
        // The cast requires loadById to return an OrgEntity, or a ClassCastException is thrown
        // before copying.
        OrgEntity org = (OrgEntity) orgDmn.loadById(orgId);
        return (OrgDTO) BeanHelper.copyProperties(org, OrgDTO.class);
    }

    @Override
    public List<OrgDTO> getSubOrgs(Integer type, Integer orgId) {
        List<Org> orgs = orgSvc.listSubOrgs(type, orgId);
        return BeanHelper.copyProperties(orgs, OrgDTO.class);
    }

    @Override
    public boolean verifySign(String loginName, String signPwd) {
        return userDmn.verifySignPwd(loginName, signPwd);
    }

    @Override
    public OrgDTO getOrgByStationRoleGuid(String stationRoleGuid) {
        List<Org> orgs = null;
        // A null, empty or whitespace-only guid skips the query and leaves orgs null, which the
        // next step treats like an empty list, so null is copied.
        if(StringUtils.isNotBlank(stationRoleGuid)){
            orgs = accountSvc.listOrgByRoles(Arrays.asList(stationRoleGuid), null);
        }

        Org org = CollectionUtils.isEmpty(orgs) ? null : orgs.get(0);
        return (OrgDTO) BeanHelper.copyProperties(org, OrgDTO.class);
    }

    @Override
    public OrgDTO getOrgByRoleGuid(String roleGuid) {
        // Unlike the station-role lookup, the guid is passed on without a blank check, wrapped as
        // a one-element list.
        List<Org> orgs = roleSvc.getOrgsOfRoleByGuids(Arrays.asList(roleGuid), false,null);
        Org org = CollectionUtils.isEmpty(orgs) ? null : orgs.get(0);
        return (OrgDTO) BeanHelper.copyProperties(org, OrgDTO.class);
    }

    @Override
    public boolean loginValidate(String loginName, String password) {
        return userDmn.verifyLoginPwd(loginName, password);
    }

    @Override
    public List<UserDTO> getAllUser() {
        // The domain layer already returns DTOs here, so no conversion step is applied; the same
        // holds for getAllOrg.
        return userDmn.getAllUsers();
    }

    @Override
    public List<OrgDTO> getAllOrg() {
        return orgDmn.listAll();
    }

    @Override
    public String getSign() {
        // MessageContext.SERVLET_REQUEST holds the HttpServletRequest of the current call; the
        // caller's host, address and port are logged from it.
        HttpServletRequest req = (HttpServletRequest) webServiceContext.getMessageContext().get(MessageContext.SERVLET_REQUEST);
        logger.info("远程调用主机:{}", req.getRemoteHost());
        logger.info("远程调用ip:{} ,port:{}", req.getRemoteAddr(), req.getRemotePort());
        // getAttribute returns null when no currentAction was set on the request, and that null is
        // passed on unchanged.
        CurrentAction currentAction = (CurrentAction) req.getAttribute("currentAction");

        try {
            return userAgentSvc.getSign(currentAction);
        }catch (RuntimeException e){
            logger.error(e.getMessage(), e);
            // 不能让外部使用者, 知道所调用方法内部的错误
        }
        // Any RuntimeException from getSign has already been logged in full on the server, and the
        // SOAP caller receives null instead of a fault.
        return null;
    }
}
