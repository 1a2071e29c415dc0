/*
 * Converts a Notify request between SOAP-encoded XML and a RepoQueryIF_Notify_RequestStruct
 * holding String_1 and an array of RepoQueryIF.UrlStatus. initialize must run before use, since it
 * looks up the string and UrlStatus-array serializers that both directions delegate to. Reading
 * takes the two elements in that order, and each is optional. A member whose value is still
 * pending goes to a RepoQueryIF_Notify_RequestStruct_SOAPBuilder, and the method then returns the
 * deserialization state instead of the struct. Writing emits both elements in the same order.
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
public class RepoQueryIF_Notify_RequestStruct_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_String_1_QNAME = new QName("", "String_1");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    private static final QName ns1_arrayOfRepoQueryIF_UrlStatus_2_QNAME = new QName("", "arrayOfRepoQueryIF_UrlStatus_2");
    private static final QName ns2_ArrayOfRepoQueryIF$2e$UrlStatus_TYPE_QNAME = new QName("http://pagebox.net/types", "ArrayOfRepoQueryIF.UrlStatus");
    private CombinedSerializer ns2_myns2_ArrayOfRepoQueryIFUrlStatus__RepoQueryIF_UrlStatusArray_SOAPSerializer1;
    /**
     * Member numbers shared with the builder's setMember; changing one side alone would route a
     * value to the wrong member.
     */
    private static final int mySTRING_1_INDEX = 0;
    private static final int myARRAYOFREPOQUERYIF_URLSTATUS_2_INDEX = 1;

    public RepoQueryIF_Notify_RequestStruct_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use the SOAP encoding style URI; until this runs, the two serializer fields are
     * null.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
        ns2_myns2_ArrayOfRepoQueryIFUrlStatus__RepoQueryIF_UrlStatusArray_SOAPSerializer1 = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", RepoQueryIF.UrlStatus[].class, ns2_ArrayOfRepoQueryIF$2e$UrlStatus_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        RepoQueryIF_Notify_RequestStruct instance = new RepoQueryIF_Notify_RequestStruct();
        Object member = null;
        QName elementName = null;
        RepoQueryIF_Notify_RequestStruct_SOAPBuilder builder = null;
        boolean isComplete = true;
        reader.nextElementContent();
        elementName = reader.getName();
        // String_1 is optional: if the first child has another name, nothing is consumed and that
        // element is tested against the array name below.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_String_1_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_String_1_QNAME, reader, context);
            // A pending value can't be set yet. The builder is created at most once and
            // registered, so it sets this member when the value becomes available.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_Notify_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, mySTRING_1_INDEX, builder);
                isComplete = false;
            } else {
                instance.setString_1((String) member);
            }
            reader.nextElementContent();
        }
        // Read again because the reader may have moved past String_1.
        elementName = reader.getName();
        // Example: a request carrying only the UrlStatus array leaves String_1 null. One with
        // String_1 after the array fails the end check below, because String_1 is never looked for
        // at this point.
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_arrayOfRepoQueryIF_UrlStatus_2_QNAME)) {
            member = ns2_myns2_ArrayOfRepoQueryIFUrlStatus__RepoQueryIF_UrlStatusArray_SOAPSerializer1.deserialize(ns1_arrayOfRepoQueryIF_UrlStatus_2_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new RepoQueryIF_Notify_RequestStruct_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myARRAYOFREPOQUERYIF_URLSTATUS_2_INDEX, builder);
                isComplete = false;
            } else {
                instance.setArrayOfRepoQueryIF_UrlStatus_2((RepoQueryIF.UrlStatus[]) member);
            }
            reader.nextElementContent();
        }
        // Any element left over or out of order makes this check fail instead of being ignored.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        // isComplete stays true only when neither member was pending.
        return isComplete ? instance : state;
    }

    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_Notify_RequestStruct instance = (RepoQueryIF_Notify_RequestStruct) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        RepoQueryIF_Notify_RequestStruct instance = (RepoQueryIF_Notify_RequestStruct) obj;
        // Members are written in the order doDeserialize expects, and a null member is passed to
        // the member serializer as is.
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.getString_1(), ns1_String_1_QNAME, null, writer, context);
        ns2_myns2_ArrayOfRepoQueryIFUrlStatus__RepoQueryIF_UrlStatusArray_SOAPSerializer1.serialize(instance.getArrayOfRepoQueryIF_UrlStatus_2(), ns1_arrayOfRepoQueryIF_UrlStatus_2_QNAME, null, writer, context);
    }
}
