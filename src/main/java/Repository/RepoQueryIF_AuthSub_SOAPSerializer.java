/*
 * Converts a RepoQueryIF.AuthSub to and from SOAP-encoded XML as three string elements: password,
 * url and user, in that order. initialize must run before use, since one string serializer fetched
 * from the registry handles all three members. doDeserialize reads the elements and hands any
 * value that is still pending to RepoQueryIF_AuthSub_SOAPBuilder; in that case it returns the
 * deserialization state instead of the object. doSerializeInstance writes the same elements in the
 * same order.
 */
package Repository;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

/**
 * Data Encoding Serialization.
 */

public class RepoQueryIF_AuthSub_SOAPSerializer extends ObjectSerializerBase implements Initializable {

    private static final QName ns1_password_QNAME = new QName("", "password");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    private static final QName ns1_url_QNAME = new QName("", "url");
    private static final QName ns1_user_QNAME = new QName("", "user");
    /**
     * Member indexes shared with RepoQueryIF_AuthSub_SOAPBuilder.setMember, which uses them to
     * pick the field for a late value.
     */
    private static final int myPASSWORD_INDEX = 0;
    private static final int myURL_INDEX = 1;
    private static final int myUSER_INDEX = 2;

    public RepoQueryIF_AuthSub_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF.AuthSub instance = new RepoQueryIF.AuthSub();
        Object member = null;
        QName elementName = null;
        // The builder is created lazily and at most once, so several pending members share it.
        // isComplete turns false as soon as any one member is pending.
        RepoQueryIF_AuthSub_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Each element is optional. If the next element has another name, the field keeps its
        // default and the reader stays put for the next check. For example, XML with only url and
        // user skips the password block and fills the other two fields.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_password_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_password_QNAME, reader, context);
            // A state object means the value is not available yet. Registering links the instance,
            // the member index and the builder so the field is set once the value arrives, and the
            // returned state replaces the one passed in.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_AuthSub_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myPASSWORD_INDEX, builder);
                isComplete = false;
            } else {
                instance.password = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_url_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_url_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_AuthSub_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myURL_INDEX, builder);
                isComplete = false;
            } else {
                instance.url = (String) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_user_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_user_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_AuthSub_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myUSER_INDEX, builder);
                isComplete = false;
            } else {
                instance.user = (String) member;
            }
            reader.nextElementContent();
        }
        // Elements in another order or with unknown names leave the reader off the end tag, and
        // this check fails.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // Callers get the finished instance, or the state when any member was still pending.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        // Only casts; no attributes are written.
        RepoQueryIF.AuthSub instance = (RepoQueryIF.AuthSub) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF.AuthSub instance = (RepoQueryIF.AuthSub) obj;
        // The order must match doDeserialize, which expects password, then url, then user.
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.password, ns1_password_QNAME, null, writer, context);
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.url, ns1_url_QNAME, null, writer, context);
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.user, ns1_user_QNAME, null, writer, context);
    }
}
