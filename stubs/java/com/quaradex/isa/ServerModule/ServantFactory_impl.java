// Stand-in for the ISA platform's ServantFactory_impl (outside code this project does not have),
// written from its callers: a factory's table of its servants by name, and its supplier
// connection to a notification channel found in the Naming Service under EventChannels/<name>.
package com.quaradex.isa.ServerModule;

import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.StructuredEvent;
import org.omg.CosNotifyChannelAdmin.ClientType;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelHelper;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumer;
import org.omg.CosNotifyChannelAdmin.StructuredProxyPushConsumerHelper;
import org.omg.PortableServer.POA;

public class ServantFactory_impl extends ServantBase_impl {

    private static final Log LOG = LogFactory.getLog(ServantFactory_impl.class);

    /** the POA of the servants the factories make, set by the factory made last */
    public static POA m_poa;

    public Hashtable<String, ServantBase> m_sbaseHashTable = new Hashtable<String, ServantBase>();

    private StructuredProxyPushConsumer m_pushConsumer;

    public ServantFactory_impl(ORB orb, POA parent, String poaName) {
        super(orb, parent, poaName);
        m_poa = parent;
    }

    public ServantFactory_impl(ORB orb, POA parent, String poaName, OPBase anObjectBase) {
        this(orb, parent, poaName);
    }

    public Hashtable<String, ServantBase> getHashTable() {
        return m_sbaseHashTable;
    }

    public void add(String name, ServantBase servant) {
        m_sbaseHashTable.put(name, servant);
        setDirty(true);
    }

    public ServantBase find(String name) throws NameNotFound {
        ServantBase servant = m_sbaseHashTable.get(name);
        if (servant == null) {
            throw new NameNotFound("No servant named <" + name + ">", CompletionCode.cc_No);
        }
        return servant;
    }

    public void removeServant(String name) throws ServantNotFound {
        if (m_sbaseHashTable.remove(name) == null) {
            throw new ServantNotFound("No servant named <" + name + ">", CompletionCode.cc_No);
        }
        setDirty(true);
    }

    public void removeServant(ServantBase servant) throws ServantNotFound {
        Iterator<Map.Entry<String, ServantBase>> entries = m_sbaseHashTable.entrySet().iterator();
        while (entries.hasNext()) {
            if (entries.next().getValue()._is_equivalent(servant)) {
                entries.remove();
                setDirty(true);
                return;
            }
        }
        throw new ServantNotFound("Servant not found in <" + name() + ">", CompletionCode.cc_No);
    }

    /** gives the first count servants; no iterator is handed out for the rest */
    public void list(int count, ServantBaseListHolder servants, ServantBaseIteratorHolder rest) {
        ServantBase[] all = m_sbaseHashTable.values().toArray(new ServantBase[0]);
        int size = Math.max(0, Math.min(count, all.length));
        servants.value = new ServantBase[size];
        System.arraycopy(all, 0, servants.value, 0, size);
        rest.value = null;
    }

    /** the channel bound in the Naming Service under EventChannels/<name> */
    public static EventChannel getNotifyChannel(String name) throws NotFound, UnspecifiedException {
        NameComponent[] path = { new NameComponent("EventChannels", ""), new NameComponent(name, "") };
        try {
            return EventChannelHelper.narrow(NamingContextHelper.narrow(
                    m_orb.resolve_initial_references("NameService")).resolve(path));
        } catch (NotFound nf) {
            throw nf;
        } catch (Exception ex) {
            throw new UnspecifiedException("Cannot resolve channel <" + name + "> : " + ex, CompletionCode.cc_No);
        }
    }

    /** connects this factory as a structured push supplier of the named channel */
    public void connectComponentChannel(String channelName) throws Exception {
        EventChannel channel = getNotifyChannel(channelName);
        StructuredProxyPushConsumer consumer = StructuredProxyPushConsumerHelper.narrow(channel.default_supplier_admin()
                .obtain_notification_push_consumer(ClientType.STRUCTURED_EVENT, new IntHolder()));
        consumer.connect_structured_push_supplier(null);
        m_pushConsumer = consumer;
    }

    /** @return 0 when the event was pushed to the channel, 1 when it was not */
    public int publish(StructuredEvent event) {
        if (m_pushConsumer == null) {
            LOG.error(name() + " is not connected to a channel, event " + event.header.fixed_header.event_name + " is lost");
            return 1;
        }
        try {
            m_pushConsumer.push_structured_event(event);
            return 0;
        } catch (Exception ex) {
            LOG.error(name() + " could not publish event " + event.header.fixed_header.event_name, ex);
            return 1;
        }
    }

    /** disconnects the factory from its channel */
    public void destroy() {
        if (m_pushConsumer != null) {
            try {
                m_pushConsumer.disconnect_structured_push_consumer();
            } catch (Exception ex) {
                LOG.debug(name() + " could not disconnect from its channel", ex);
            }
            m_pushConsumer = null;
        }
    }
}
