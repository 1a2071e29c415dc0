package Relay;

import IxvaTo.DeployIF;
import IxvaTo.DeployIF_Status_SOAPSerializer;
import IxvaTo.TokenFrame;
import IxvaTo.TokenFrame_SOAPSerializer;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.ReferenceableSerializerImpl;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.ValueTypeSerializer;
import com.sun.xml.rpc.soap.SOAPVersion;

import javax.xml.namespace.QName;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.ServiceFactory;
import javax.xml.rpc.encoding.TypeMapping;

/** the Deploy service, client side: hands out the DeployIF port of a deploy site
  */
public class Deploy_Impl {

/** wsdl namespace of the operations */
static final String WSDL_NS = "http://pagebox.net/wsdl";
/** namespace of the types */
static final String TYPES_NS = "http://pagebox.net/types";
/** SOAP 1.1 encoding */
static final String SOAP_ENC = "http://schemas.xmlsoap.org/soap/encoding/";
static final QName STATUS_TYPE = new QName(TYPES_NS, "DeployIF.Status");
static final QName TOKENFRAME_TYPE = new QName(TYPES_NS, "TokenFrame");
static final QName URLUSER_TYPE = new QName(TYPES_NS, "DeployIF.UrlUser");

/** creates a port on a new service whose type mapping holds the IxvaTo types
  * @return the port, also a javax.xml.rpc.Stub for its endpoint and credentials
  */
public DeployIF getDeployIFPort() {
  try {
    Service service = ServiceFactory.newInstance().createService(new QName(WSDL_NS, "Deploy"));
    TypeMapping mapping = service.getTypeMappingRegistry().getTypeMapping(SOAP_ENC);
    register(mapping, DeployIF.Status.class, STATUS_TYPE
           , new DeployIF_Status_SOAPSerializer(STATUS_TYPE, true, true, SOAP_ENC));
    register(mapping, TokenFrame.class, TOKENFRAME_TYPE
           , new TokenFrame_SOAPSerializer(TOKENFRAME_TYPE, true, true, SOAP_ENC));
    register(mapping, DeployIF.UrlUser.class, URLUSER_TYPE
           , new ValueTypeSerializer(URLUSER_TYPE, true, true, SOAP_ENC, DeployIF.UrlUser.class));
    return new DeployIF_Stub(service);
    }
  catch (ServiceException ex) {
    throw new JAXRPCException(ex);
    }
  }

/** registers one serializer as both serializer and deserializer of a type */
private static void register(TypeMapping mapping, Class type, QName xmlType, CombinedSerializer ser) {
  ReferenceableSerializerImpl serImpl = new ReferenceableSerializerImpl(true, ser, SOAPVersion.SOAP_11);
  mapping.register(type, xmlType, new SingletonSerializerFactory(serImpl)
                 , new SingletonDeserializerFactory(serImpl));
  }

} // Deploy_Impl
