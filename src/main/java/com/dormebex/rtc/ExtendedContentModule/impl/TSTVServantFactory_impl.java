/*
 * Finds a notification event channel by name or, when the lookup fails, creates one through the
 * ORB's NotificationService factory. The static method relies on the ORB held in m_orb and on
 * getNotifyChannel, both reached through the ServantFactory_impl base class. Each failure on the
 * creation path is logged and surfaced as an UnspecifiedException with completion code cc_No. The
 * constructors only pass their arguments to the base class.
 */
package com.dormebex.rtc.ExtendedContentModule.impl;

import com.n2bb.LogModule.N2BB_LogClient;
import com.quaradex.isa.ServerModule.CompletionCode;
import com.quaradex.isa.ServerModule.OPBase;
import com.quaradex.isa.ServerModule.ServantFactory_impl;
import com.quaradex.isa.ServerModule.UnspecifiedException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNotification.Property;
import org.omg.CosNotification.UnsupportedAdmin;
import org.omg.CosNotification.UnsupportedQoS;
import org.omg.CosNotifyChannelAdmin.EventChannel;
import org.omg.CosNotifyChannelAdmin.EventChannelFactory;
import org.omg.CosNotifyChannelAdmin.EventChannelFactoryHelper;
import org.omg.PortableServer.POA;

/**
 * Servant factory that can look up or create a Notification Channel.
 **/
public class TSTVServantFactory_impl extends ServantFactory_impl
{
    /**
     * Class label passed to every log call in this class.
     */
    private static final String myClass = "ServantFactory_impl";

    /**
     *  The Constructor 
     */
    public TSTVServantFactory_impl(ORB orb, POA parent, String poaName)
    {
        super(orb, parent, poaName);
    }

    public TSTVServantFactory_impl(ORB orb, POA parent, String poaName,
                                OPBase anObjectBase)
    {
        super(orb, parent, poaName, anObjectBase);
    }

    /**
     *  This method looks up the named NotificationChannel and creates
     *  one if it is not found.
     *
     *  @param notifyName the name of the notification channel.
     *
     *  @return EventChannel is the notification channel found or created,
     *          or null if the name is null or empty.
     */
    public static EventChannel createNotifyChannel(String notifyName)
                           throws UnspecifiedException 
    {
        String myMethod = "createNotifyChannel";
        EventChannel  Channel=null;
        // Set when the lookup returns null or throws NotFound; only then is a channel created, so
        // a channel that is found is returned as is.
        boolean bCreateChannel=false;


        // A null or empty name skips both lookup and creation, so the method returns null.
        if((notifyName!=null) && !(notifyName.equals("")))
        {
            try
            {
                //Try to find the Notification Channel.
                Channel = getNotifyChannel(notifyName);
                if(Channel == null)
                    bCreateChannel=true;
            }
            catch(NotFound nfExp) {bCreateChannel=true;}


            //If the Notification Channel is not found then create one.

            if(bCreateChannel)
            {
                String infoMsg= notifyName + " Channel not found! So creating it....";
                N2BB_LogClient.instance().logMessage(myClass, myMethod, infoMsg, 6);

                try
                {
                    org.omg.CORBA.Object facObj = null;

                    // The UnspecifiedException thrown in the handler below is itself caught by the
                    // general Exception handler of the outer try, so callers see it rewrapped with
                    // the general exception message.
                    try
                    {
                        //Resolve the Notification Factory object reference.
                        facObj = m_orb.resolve_initial_references
                                           ("NotificationService");

                    }
                    catch(InvalidName execp)
                    {
                        String sErr="In createNotifyChannel, error " +
                                    "resolving NotificationService : " +
                                    execp.getMessage();

                        N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                        throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                    }

                    //Get an EventChannelFactory reference.
                    EventChannelFactory factory= EventChannelFactoryHelper.narrow(facObj);

                    // Receives the id the factory assigns to the new channel; the id is not used
                    // after the call.
                    IntHolder idHolder = new IntHolder();

                    // Empty property lists request the factory's default QoS and administrative
                    // settings.
                    Property[] qos = new Property[0];
                    Property[] adm = new Property[0];

                    //  Create the event channel.
                    Channel = factory.create_channel(qos, adm, idHolder);
                }
                catch(UnsupportedQoS ex)
                {
                    String sErr="In createNotifyChannel, caught UnsupportedQoS exception : " +
                                ex.getMessage();

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch(UnsupportedAdmin ex)
                {
                    String sErr="In createNotifyChannel, caught UnsupportedAdmin exception : " +
                                ex.getMessage();

                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);

                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
                catch(Exception ex)
                {
                    String sErr = "In createNotifyChannel, caught general exception : " +
                                  ex.getMessage();
                    N2BB_LogClient.instance().logMessage(myClass, myMethod, sErr, 3);
                    throw new UnspecifiedException(sErr, CompletionCode.cc_No);
                }
            }
        }
        // Holds the found channel, the newly created one, or null when the name was null or empty.
        return Channel;
    }
}
