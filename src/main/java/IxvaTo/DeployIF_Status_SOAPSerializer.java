/*
 * Reads and writes a DeployIF.Status as a SOAP-encoded struct with two child elements, code
 * (xsd:int) followed by msg (xsd:string). initialize must run first, because it fetches the int
 * and string serializers that both directions use. doDeserialize returns the Status itself. When
 * msg is a reference not yet resolved, it returns the deserialization state instead, with a
 * DeployIF_Status_SOAPBuilder registered to fill msg later.
 */
package IxvaTo;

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
public class DeployIF_Status_SOAPSerializer extends ObjectSerializerBase implements Initializable {
    private static final QName ns1_code_QNAME = new QName("", "code");
    private static final QName ns4_int_TYPE_QNAME = SchemaConstants.QNAME_TYPE_INT;
    private CombinedSerializer ns4_myns4__int__int_Int_Serializer;
    private static final QName ns1_msg_QNAME = new QName("", "msg");
    private static final QName ns4_string_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    private CombinedSerializer ns4_myns4_string__java_lang_String_String_Serializer;
    private static final int myCODE_INDEX = 0;
    private static final int myMSG_INDEX = 1;

    public DeployIF_Status_SOAPSerializer(QName type, boolean encodeType, boolean isNullable, String encodingStyle) {
        super(type, encodeType, isNullable, encodingStyle);
    }

    /**
     * Both lookups use SOAP 1.1 encoding. Until this runs, the two serializer fields are null and
     * any serialize or deserialize call fails.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        ns4_myns4__int__int_Int_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", Integer.TYPE, ns4_int_TYPE_QNAME);
        ns4_myns4_string__java_lang_String_String_Serializer = (CombinedSerializer) registry.getSerializer("http://schemas.xmlsoap.org/soap/encoding/", String.class, ns4_string_TYPE_QNAME);
    }

    public Object doDeserialize(SOAPDeserializationState state, XMLReader reader, SOAPDeserializationContext context) throws Exception {
        DeployIF.Status instance = new DeployIF.Status();
        DeployIF_Status_SOAPBuilder builder = null;
        Object member;
        boolean isComplete = true;
        QName elementName;

        // Members are optional but must come in order. For <code>3</code><msg>ok</msg> the result
        // has code 3 and msg "ok". With msg alone, code stays 0. With msg before code, the code
        // test is skipped and msg is read; the code element that follows then fails the END check.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_code_QNAME)) {
            instance.code = ((Integer)ns4_myns4__int__int_Int_Serializer.deserialize(ns1_code_QNAME, reader, context)).intValue();
            reader.nextElementContent();
        }
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START && elementName.equals(ns1_msg_QNAME)) {
            member = ns4_myns4_string__java_lang_String_String_Serializer.deserialize(ns1_msg_QNAME, reader, context);
            // A SOAPDeserializationState means the string is not available yet. The instance is
            // registered so that the builder can set msg later, and the state is returned in place
            // of the instance.
            if (member instanceof SOAPDeserializationState) {
                if (builder == null)
                    builder = new DeployIF_Status_SOAPBuilder();
                state = registerWithMemberState(instance, state, member, myMSG_INDEX, builder);
                isComplete = false;
            } else {
                instance.msg = (String) member;
            }
            reader.nextElementContent();
        }
        // Anything other than the struct's end tag here, such as an unknown or repeated element,
        // makes this check throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        return isComplete ? instance : state;
    }

    /**
     * The struct has no attributes, so nothing is written.
     */
    public void doSerializeAttributes(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DeployIF.Status instance = (DeployIF.Status) obj;

    }

    public void doSerializeInstance(Object obj, XMLWriter writer, SOAPSerializationContext context) throws Exception {
        DeployIF.Status instance = (DeployIF.Status) obj;

        // Writes code then msg, the order doDeserialize expects. code is boxed because the member
        // serializer takes an Object.
        ns4_myns4__int__int_Int_Serializer.serialize(new Integer(instance.code), ns1_code_QNAME, null, writer, context);
        ns4_myns4_string__java_lang_String_String_Serializer.serialize(instance.msg, ns1_msg_QNAME, null, writer, context);
    }
}
