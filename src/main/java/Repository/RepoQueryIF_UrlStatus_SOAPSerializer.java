/*
 * Converts a RepoQueryIF.UrlStatus between SOAP-encoded XML and its status integer and url string,
 * reading and writing the status element before the url element. initialize must run first to
 * fetch the int and string serializers from the registry. Both elements are optional when reading.
 * status is assigned at once, while a url whose value is still pending is left to a
 * RepoQueryIF_UrlStatus_SOAPBuilder, and the method then returns the deserialization state instead
 * of the object.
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
public class RepoQueryIF_UrlStatus_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_status_QNAME = new QName("", "status");
    private static final QName ns4_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns4_myns4__int__int_Int_Serializer;
    private static final QName ns1_url_QNAME = new QName("", "url");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    /**
     * Only myURL_INDEX is ever registered, and it must match the builder's index for url.
     */
    private static final int mySTATUS_INDEX = 0;
    private static final int myURL_INDEX = 1;

    public RepoQueryIF_UrlStatus_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        // Integer.TYPE asks for the serializer of the primitive int, not of Integer.
        ns4_myns4__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns4_int_TYPE_QNAME);
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF.UrlStatus instance = new RepoQueryIF.UrlStatus();
        RepoQueryIF_UrlStatus_SOAPBuilder builder = null;
        Object member;
        boolean isComplete = true;
        QName elementName;

        reader.nextElementContent();
        elementName = reader.getName();
        // The value is unboxed and stored at once; unlike url, status has no deferred path. If the
        // element is absent, status keeps whatever the new UrlStatus starts with.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_status_QNAME)) {
            instance.status = ((Integer)ns4_myns4__int__int_Int_Serializer.deserialize(ns1_status_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        // Example: a url element alone leaves status unset and fills url. A url followed by a
        // status element fails the end check, because status is only looked for first.
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_url_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_url_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_UrlStatus_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myURL_INDEX, builder);
                isComplete = false;
            } else {
                instance.url = (String) member;
            }
            reader.nextElementContent();
        }
        // Rejects any element left over after url.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF.UrlStatus instance = (RepoQueryIF.UrlStatus) obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF.UrlStatus instance = (RepoQueryIF.UrlStatus) obj;

        // status is boxed for the int serializer, and the two elements are written in the order
        // doDeserialize expects.
        ns4_myns4__int__int_Int_Serializer.serialize(new Integer(instance.status), ns1_status_QNAME, null, writer, context);
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.url, ns1_url_QNAME, null, writer, context);
    }
}
