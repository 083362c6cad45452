/*
 * Registers a servlet filter that checks the loginName and password request parameters against
 * stored users. On a match it stores a CurrentAction for that login under the request attribute
 * currentAction. It also looks up the stored sign for a given CurrentAction.
 */
package com.melnelor.dasc.account.api;

import com.melnelor.dcc.security.auth.api.CurrentAction;

import javax.servlet.Filter;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.stereotype.Service;

@Service
public class UserAgentSvc {

    @Autowired
    UserDmn userDmn;

    @Bean
    public Filter currentActionFilter() {
        return (request, response, chain) -> {
            String loginName = request.getParameter("loginName");
            if (userDmn.verifyLoginPwd(loginName, request.getParameter("password"))) {
                request.setAttribute("currentAction", new CurrentAction(loginName));
            }
            // The chain goes on whether or not the check passed, so requests that fail it reach
            // later handlers without the attribute.
            chain.doFilter(request, response);
        };
    }

    public String getSign(CurrentAction currentAction) {
        return userDmn.getUserByLoginName(currentAction.getLoginName()).getSign();
    }
}
