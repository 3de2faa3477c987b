// Stand-in for the ISA platform's ServantBase_impl (outside code this project does not have),
// written from its callers: the state every servant of the server keeps (name, administrative
// state, create and last-modified times), the ORB the server shares, and the binding of objects
// in the Naming Service.
package com.quaradex.isa.ServerModule;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.PortableServer.POA;

public class ServantBase_impl {

    /** the server's ORB, set by the first servant base made (ExtendedContentServer.main) */
    public static ORB m_orb;

    public POA m_poa;

    private String m_name;

    private AdministrativeState m_adminState = AdministrativeState.as_InService;

    private long m_createTime;

    private long m_lastModifiedTime;

    public ServantBase_impl(ORB orb, String name, long createTime, long lastModifiedTime) {
        m_orb = orb;
        m_name = name;
        m_createTime = createTime;
        m_lastModifiedTime = lastModifiedTime;
    }

    public ServantBase_impl(ORB orb, POA poa, String name) {
        this(orb, name, System.currentTimeMillis(), System.currentTimeMillis());
        m_poa = poa;
    }

    public String name() {
        return m_name;
    }

    public void setAdminState(AdministrativeState value) {
        m_adminState = value;
        setDirty(true);
    }

    public AdministrativeState getAdminState() {
        return m_adminState;
    }

    public void getCreateTime(LongHolder createTime) {
        createTime.value = m_createTime;
    }

    public void getLastModifiedTime(LongHolder modifiedTime) {
        modifiedTime.value = m_lastModifiedTime;
    }

    /** true marks a change of the servant: its last-modified time becomes now */
    public void setDirty(boolean dirty) {
        if (dirty) {
            m_lastModifiedTime = System.currentTimeMillis();
        }
    }

    /**
     * Binds obj in the Naming Service under path, making the naming contexts before its last
     * name that are missing; an object already bound under that name is replaced.
     */
    public static void setFactoryObject(String[] path, org.omg.CORBA.Object obj) throws Exception {
        NamingContext context = NamingContextHelper.narrow(m_orb.resolve_initial_references("NameService"));
        for (int i = 0; i < path.length - 1; i++) {
            NameComponent[] name = { new NameComponent(path[i], "") };
            try {
                context = context.bind_new_context(name);
            } catch (AlreadyBound ab) {
                context = NamingContextHelper.narrow(context.resolve(name));
            }
        }
        context.rebind(new NameComponent[] { new NameComponent(path[path.length - 1], "") }, obj);
    }
}
