/*
 * Reads and writes a TokenFrame as a SOAP-encoded struct of four child elements in fixed order:
 * adjacencyList and msgList as linked-list collections, nb as xsd:int and repUrl as xsd:string.
 * initialize must run first to fetch the three member serializers from the registry. doDeserialize
 * returns the frame itself when every member was available. When a list or repUrl is still an
 * unresolved reference, it returns the deserialization state instead, with a
 * TokenFrame_SOAPBuilder registered for each deferred member.
 */
package IxvaTo;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalEncodingConstants;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.ObjectSerializerBase;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.util.LinkedList;

import javax.xml.namespace.QName;

/**
 * Data Encoding Serialization.
 */
public class TokenFrame_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_adjacencyList_QNAME = new QName("", "adjacencyList");
    private static final QName ns3_linkedList_TYPE_QNAME = InternalEncodingConstants.QNAME_TYPE_LINKED_LIST;
    /**
     * One collection serializer serves both list members.
     */
    private CombinedSerializer ns3_myns3_linkedList__CollectionSerializer;
    private static final QName ns1_msgList_QNAME = new QName("", "msgList");
    private static final QName ns1_nb_QNAME = new QName("", "nb");
    private static final QName ns4_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns4_myns4__int__int_Int_Serializer;
    private static final QName ns1_repUrl_QNAME = new QName("", "repUrl");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    private static final int myADJACENCYLIST_INDEX = 0;
    private static final int myMSGLIST_INDEX = 1;
    private static final int myNB_INDEX = 2;
    private static final int myREPURL_INDEX = 3;

    public TokenFrame_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * All three lookups use SOAP 1.1 encoding. Until this runs, the fields are null and
     * serializing or deserializing fails.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns3_myns3_linkedList__CollectionSerializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", LinkedList.class, ns3_linkedList_TYPE_QNAME);
        ns4_myns4__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns4_int_TYPE_QNAME);
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        TokenFrame instance = new TokenFrame();
        Object member = null;
        QName elementName = null;
        TokenFrame_SOAPBuilder builder = null;
        boolean isComplete = true;
        // Each member is read only if it is the next element. For adjacencyList, nb and repUrl
        // with no msgList, msgList stays null and the rest are set. Members out of order leave an
        // element before the end tag and fail the final check.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_adjacencyList_QNAME)) {
            member = ns3_myns3_linkedList__CollectionSerializer.deserialize(ns1_adjacencyList_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                // One builder is created on the first deferred member and reused. A frame with two
                // pending lists therefore registers the same builder twice, under indexes 0 and 1.
                if (builder == null)
                    builder = new TokenFrame_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myADJACENCYLIST_INDEX, builder);
                // A single deferred member is enough for the state, not the frame, to be returned.
                isComplete = false;
            } else {
                instance.adjacencyList = (LinkedList) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_msgList_QNAME)) {
            member = ns3_myns3_linkedList__CollectionSerializer.deserialize(ns1_msgList_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new TokenFrame_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myMSGLIST_INDEX, builder);
                isComplete = false;
            } else {
                instance.msgList = (LinkedList) member;
            }
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_nb_QNAME)) {
            // nb is unboxed at once because an int is never deferred. When the element is absent,
            // nb stays 0.
            instance.nb = ((Integer)ns4_myns4__int__int_Int_Serializer.deserialize(ns1_nb_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_repUrl_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_repUrl_QNAME, reader, context);
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new TokenFrame_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myREPURL_INDEX, builder);
                isComplete = false;
            } else {
                instance.repUrl = (String) member;
            }
            reader.nextElementContent();
        }
        // The struct's end tag must come next; an unknown or repeated element throws here.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * No attributes are written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TokenFrame instance = (TokenFrame) obj;
    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        TokenFrame instance = (TokenFrame) obj;
        // Writes all four members in the order doDeserialize reads them. Null lists or a null
        // repUrl are handed to the member serializers as they are.
        ns3_myns3_linkedList__CollectionSerializer.serialize(instance.adjacencyList, ns1_adjacencyList_QNAME, null, writer, context);
        ns3_myns3_linkedList__CollectionSerializer.serialize(instance.msgList, ns1_msgList_QNAME, null, writer, context);
        ns4_myns4__int__int_Int_Serializer.serialize(new Integer(instance.nb), ns1_nb_QNAME, null, writer, context);
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.repUrl, ns1_repUrl_QNAME, null, writer, context);
    }
}
