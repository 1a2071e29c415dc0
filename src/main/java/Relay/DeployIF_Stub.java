/*
 * Implements DeployIF on the JAX-RPC dynamic invocation interface. Each operation builds a fresh
 * Call through createCall, declares its parameters and return type, and runs it through invoke.
 * createCall reads the endpoint address and the optional user name and password from the
 * properties map that _setProperty fills. The string-only operations share invokeStrings, which
 * names parameters by position. add, delete and frameSend declare their parameters by hand and
 * return a DeployIF.Status decoded with the serializer that Deploy_Impl registers. Properties must
 * be set before a call, since each Call reads them when it is created.
 */
package Relay;

import IxvaTo.DeployIF;
import IxvaTo.TokenFrame;

import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.ParameterMode;
import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;
import javax.xml.rpc.Stub;

/** DeployIF port on the dynamic invocation interface: each method is one SOAP rpc/encoded call of
  * the operation of the same name, to the endpoint and with the credentials set as properties
  */
class DeployIF_Stub implements DeployIF, Stub {

/**
 * Schema type names used for the string, boolean and base64Binary parameters.
 */
private static final QName XSD_STRING = SchemaConstants.QNAME_TYPE_STRING;
private static final QName XSD_BOOLEAN = SchemaConstants.QNAME_TYPE_BOOLEAN;
private static final QName XSD_BASE64 = SchemaConstants.QNAME_TYPE_BASE64_BINARY;

/** creates the calls */
private Service service;
/** endpoint address, user name and password */
private HashMap properties = new HashMap();

/**
 * The service should carry the DeployIF.Status, TokenFrame and UrlUser mappings that
 * Deploy_Impl.getDeployIFPort registers; the calls that pass or return those types rely on them.
 */
DeployIF_Stub(Service service) {
  this.service = service;
  }

// --------------------------------------------------------
// interface DeployIF methods

public DeployIF.Status add(String arch, String pbUrl, String pbUser, byte[] passwdf,
                           String destUrl,
                           String embedPBUrl, String embedPBUser, String embedPBPasswd,
                           boolean trace, boolean auditlog, DeployIF.UrlUser[] urls
                           ) throws RemoteException {
  // Parameters are declared in the order of the argument array below, each named by type and
  // position. The byte array goes as base64Binary and the UrlUser array as a SOAP-encoded array.
  Call call = createCall("add");
  call.addParameter("String_1", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_2", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_3", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("arrayOfbyte_4", XSD_BASE64, byte[].class, ParameterMode.IN);
  call.addParameter("String_5", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_6", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_7", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_8", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("boolean_9", XSD_BOOLEAN, boolean.class, ParameterMode.IN);
  call.addParameter("boolean_10", XSD_BOOLEAN, boolean.class, ParameterMode.IN);
  call.addParameter("arrayOfDeployIF_UrlUser_11", SOAPConstants.QNAME_ENCODING_ARRAY, Object[].class, ParameterMode.IN);
  call.setReturnType(Deploy_Impl.STATUS_TYPE, DeployIF.Status.class);
  // The two booleans are boxed because Call.invoke takes an Object array.
  return (DeployIF.Status) invoke(call, new Object[] {arch, pbUrl, pbUser, passwdf, destUrl
                  , embedPBUrl, embedPBUser, embedPBPasswd
                  , Boolean.valueOf(trace), Boolean.valueOf(auditlog), urls});
  }

public DeployIF.Status delete(String arch, String url, String user,
                              String pbUrl,
                              boolean trace, boolean auditlog) throws RemoteException {
  Call call = createCall("delete");
  call.addParameter("String_1", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_2", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_3", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("String_4", XSD_STRING, String.class, ParameterMode.IN);
  call.addParameter("boolean_5", XSD_BOOLEAN, boolean.class, ParameterMode.IN);
  call.addParameter("boolean_6", XSD_BOOLEAN, boolean.class, ParameterMode.IN);
  call.setReturnType(Deploy_Impl.STATUS_TYPE, DeployIF.Status.class);
  return (DeployIF.Status) invoke(call, new Object[] {arch, url, user, pbUrl
                  , Boolean.valueOf(trace), Boolean.valueOf(auditlog)});
  }

/**
 * The three arguments become String_1 to String_3, in the order arch, archIdold, archIdnew.
 */
public String rename(String arch, String archIdold, String archIdnew) throws RemoteException {
  return (String) invokeStrings("rename", new String[] {arch, archIdold, archIdnew});
  }

public String getArchPath(String archIdold) throws RemoteException {
  return (String) invokeStrings("getArchPath", new String[] {archIdold});
  }

public String getAudit(String arch, String pbUrl, String pbUser, String pbPasswd) throws RemoteException {
  return (String) invokeStrings("getAudit", new String[] {arch, pbUrl, pbUser, pbPasswd});
  }

public DeployIF.Status frameSend(TokenFrame frame) throws RemoteException {
  Call call = createCall("frameSend");
  call.addParameter("TokenFrame_1", Deploy_Impl.TOKENFRAME_TYPE, TokenFrame.class, ParameterMode.IN);
  call.setReturnType(Deploy_Impl.STATUS_TYPE, DeployIF.Status.class);
  return (DeployIF.Status) invoke(call, new Object[] {frame});
  }

// --------------------------------------------------------
// interface Stub methods

public void _setProperty(String name, Object value) {
  // Any name is accepted. Only the endpoint address, user name and password are read, and only by
  // createCall.
  properties.put(name, value);
  }

public Object _getProperty(String name) {
  return properties.get(name);
  }

public Iterator _getPropertyNames() {
  return properties.keySet().iterator();
  }

// --------------------------------------------------------

/** a call of operation to the endpoint, with the credentials when they are set */
private Call createCall(String operation) {
  try {
    Call call = service.createCall();
    // Operation names are qualified with the WSDL namespace from Deploy_Impl.
    call.setOperationName(new QName(Deploy_Impl.WSDL_NS, operation));
    call.setTargetEndpointAddress((String) properties.get(ENDPOINT_ADDRESS_PROPERTY));
    call.setProperty(Call.ENCODINGSTYLE_URI_PROPERTY, Deploy_Impl.SOAP_ENC);
    // Credentials are set only when a user name is present. The password is then copied even if it
    // was never set.
    if ( properties.get(USERNAME_PROPERTY) != null ) {
      call.setProperty(Call.USERNAME_PROPERTY, properties.get(USERNAME_PROPERTY));
      call.setProperty(Call.PASSWORD_PROPERTY, properties.get(PASSWORD_PROPERTY));
      }
    return call;
    }
  catch (ServiceException ex) {
    // A ServiceException here is raised before invoke's try block. It therefore reaches the caller
    // as an unchecked JAXRPCException, not as a RemoteException.
    throw new JAXRPCException(ex);
    }
  }

/** invokes an operation whose arguments and result are strings */
private Object invokeStrings(String operation, String[] args) throws RemoteException {
  Call call = createCall(operation);
  // Names start at String_1. For getAudit's four arguments, i runs from 0 to 3 and gives String_1
  // to String_4.
  for (int i = 0; i < args.length; i++)
    call.addParameter("String_" + (i + 1), XSD_STRING, String.class, ParameterMode.IN);
  call.setReturnType(XSD_STRING, String.class);
  return invoke(call, args);
  }

/** invokes the call; a JAXRPCException is handed on as a RemoteException with its message */
private Object invoke(Call call, Object[] args) throws RemoteException {
  try {
    // The args must match the parameters declared on the call in number and order.
    return call.invoke(args);
    }
  catch (JAXRPCException ex) {
    // Only the message is kept; the JAXRPCException is not attached as the cause.
    throw new RemoteException(ex.getMessage());
    }
  }

} // DeployIF_Stub
