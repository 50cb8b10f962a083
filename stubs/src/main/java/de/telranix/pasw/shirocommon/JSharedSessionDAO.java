// Stand-in for the GridVis platform: the session store that the server shares with its other web applications (JSSOcookie sessions).
package de.telranix.pasw.shirocommon;

import org.apache.shiro.session.mgt.eis.MemorySessionDAO;

public class JSharedSessionDAO extends MemorySessionDAO {
}
