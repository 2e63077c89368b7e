package com.bridaria.depotdashboard.service.utility;

import com.amazonaws.AmazonClientException;
import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSCredentials;
import com.amazonaws.auth.AWSStaticCredentialsProvider;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.client.builder.AwsClientBuilder;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3ClientBuilder;
import com.amazonaws.services.s3.model.DeleteObjectRequest;
import com.amazonaws.services.s3.model.GetObjectRequest;
import com.amazonaws.services.s3.model.ListObjectsV2Result;
import com.amazonaws.services.s3.model.ObjectListing;
import com.amazonaws.services.s3.model.S3Object;
import com.amazonaws.services.s3.model.S3ObjectInputStream;
import com.amazonaws.services.s3.model.S3ObjectSummary;
import com.coremedia.iso.IsoFile;
import com.bridaria.depotdashboard.service.exception.BadRequestException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.UUID;

import javax.annotation.PostConstruct;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.web.multipart.MultipartFile;

/**
 * Utility for amazon s3.
 */
@Component
public class AmazonUtility {

    private final Logger log = LoggerFactory.getLogger(AmazonUtility.class);

    // Empty for Amazon S3; set, it points the client at an S3-compatible server such as the stand-in.
    @Value("${application.aws.s3.endpoint:}")
    private String endpoint;

    @Value("${application.aws.s3.region:}")
    private String region;

    @Value("${application.aws.s3.bucketName:}")
    private String bucketName;

    @Value("${application.aws.s3.secretKey:}")
    private String secretKey;

    @Value("${application.aws.s3.accessKey:}")
    private String accessKey;

    @Value("${application.upload-base-path:}")
    private String uploadBasePath;

    @Value("${application.image-base-path:}")
    private String imageBasePath;

    @Value("${application.video-base-path:}")
    private String videoBasePath;

    @Value("${application.allowed-image-content-types:}")
    private String allowedImageContentTypes;

    @Value("${application.aws.s3.maxConnections:}")
    private Integer maxConnections;

    private AmazonS3 s3client;

    @Autowired
    private I18nUtility i18nUtility;

    /**
     * Private method to initialize amazon client.
     */
    @PostConstruct
    private void initializeAmazon() {
        if (StringUtils.isNotEmpty(accessKey) && StringUtils.isNotEmpty(secretKey)
                && StringUtils.isNotEmpty(region)) {
            ClientConfiguration clientConfiguration = new ClientConfiguration();
            if (maxConnections != null) {
                clientConfiguration.setMaxConnections(maxConnections);
            }

            AWSCredentials credentials = new BasicAWSCredentials(accessKey, secretKey);
            AmazonS3ClientBuilder builder = AmazonS3ClientBuilder.standard();
            if (StringUtils.isNotEmpty(endpoint)) {
                builder.withEndpointConfiguration(new AwsClientBuilder.EndpointConfiguration(endpoint, region))
                        .withPathStyleAccessEnabled(true)
                        .withChunkedEncodingDisabled(true);
            } else {
                builder.withRegion(Regions.fromName(region));
            }
            this.s3client = builder
                    .withClientConfiguration(clientConfiguration)
                    .withCredentials(new AWSStaticCredentialsProvider(credentials))
                    .build();
        }
    }

    /**
     * This method upload file to amazon S3 bucket.
     * @param multipartFile -- file to upload
     * @param directory -- directory where to upload
     * @return string -- url of uploaded file
     */
    public String uploadFile(MultipartFile multipartFile, String directory) {
        String fileUrl = "";
        File file = null;
        try {
            file = convertMultiPartToFile(multipartFile);
            String fileName = generateFileName(multipartFile, uploadBasePath + "/" + directory);
            uploadFileTos3bucket(fileName, file);
            log.debug("Uploaded " + fileName + " to the bucket.");
            if (multipartFile.getContentType().contains("video")) {
                fileUrl = videoBasePath + fileName;
            } else {
                fileUrl = imageBasePath + fileName;
            }
        } catch (Exception e) {
            log.error("Error while uploading file to S3 bucket {}", e);
            throw new BadRequestException("Something went wrong. Please try again later");
        } finally {
            if (file != null) {
                file.delete();
            }
        }

        return fileUrl;

    }

    /**
     * This method convert multipart file to file.
     * @param file -- multipart file
     * @return file
     * @throws IOException - throws exception
     */
    public File convertMultiPartToFile(MultipartFile file) throws IOException {
        File convFile = new File(UUID.randomUUID() + "-" + FilenameUtils.getName(file.getOriginalFilename()));
        FileOutputStream fos = new FileOutputStream(convFile);
        fos.write(file.getBytes());
        fos.close();
        return convFile;
    }

    /**
     * Generate file name.
     * @param multiPart - the file.
     * @param directory - the storage directory on S3 bucket.
     * @return - the file name.
     */
    private String generateFileName(MultipartFile multiPart, String directory) {
        return directory + "/" + new Date().getTime() + "-" + multiPart.getOriginalFilename().replace(" ", "_");
    }

    /**
     * This method upload file to amazon s3 bucket.
     * @param fileName -- filename
     * @param file -- file
     */
    private void uploadFileTos3bucket(String fileName, File file) {
        s3client.putObject(bucketName, fileName, file);
    }

    /**
     * Method to move file in amazon bucket.
     * @param sourcePath      -- the file to be moved.
     * @param destinationPath -- the destination key.
     * @return String         -- Url of image in S3 bucket.
     */
    public String moveFile(String sourcePath, String destinationPath) {
        String privateS3Path = getPrivateS3Path(sourcePath);
        // Copying object
        s3client.copyObject(bucketName, privateS3Path, bucketName, uploadBasePath + "/" + destinationPath);

        // delete the object from source directory in bucket
        deleteFileFromS3Bucket(privateS3Path);
        return (sourcePath.contains(imageBasePath) ? imageBasePath : videoBasePath)
                + uploadBasePath + "/" + destinationPath;
    }

    /**
     * This method is used to delete file from bucket.
     * @param fileName -- filename
     * @return boolean
     */
    public boolean deleteFileFromS3Bucket(String fileName) {
        log.debug("deleting file " + fileName + " from the bucket.");
        fileName = getPrivateS3Path(fileName);
        s3client.deleteObject(new DeleteObjectRequest(bucketName, fileName));
        log.debug("deleted file " + fileName + " from the bucket.");
        return true;
    }

    /**
     * This method is used to delete folder from bucket.
     * @param folderPath -- the folder path
     * @return boolean
     */
    public boolean deleteFolderFromS3Bucket(String folderPath) {
        log.debug("deleting folder " + folderPath + " from the bucket.");
        // A listing holds up to a thousand keys; a truncated one goes on in the next batch.
        for (ObjectListing listing = s3client.listObjects(bucketName, folderPath); listing != null;
                listing = listing.isTruncated() ? s3client.listNextBatchOfObjects(listing) : null) {
            for (S3ObjectSummary file : listing.getObjectSummaries()) {
                s3client.deleteObject(bucketName, file.getKey());
            }
        }
        log.debug("deleted folder " + folderPath + " from the bucket.");
        return true;
    }

    /**
     * This method is used to get file from bucket.
     * @param fileName -- filename
     * @return the file content with its content type and size
     */
    public ImageResponse getFileFromS3Bucket(String fileName) {
        InputStream is = null;
        S3Object s3Obj = null;
        ImageResponse response;
        try {
            s3Obj = s3client.getObject(bucketName, fileName);
            try (S3ObjectInputStream stream = s3Obj.getObjectContent()) {
                ByteArrayOutputStream temp = new ByteArrayOutputStream();
                IOUtils.copy(stream, temp);
                is = new ByteArrayInputStream(temp.toByteArray());
                String contentType = s3Obj.getObjectMetadata().getContentType();
                Long contentSize = s3Obj.getObjectMetadata().getContentLength();
                response = new ImageResponse(is, contentType, contentSize);
            }
        } catch (IOException | AmazonClientException ex) {
            log.error(ex.getMessage(), ex);
            String message = i18nUtility.getMessage("amazon.get.file.from.S3.bucket.exception",
                    null);
            throw new BadRequestException(message);
        } finally {
            if (s3Obj != null) {
                try {
                    s3Obj.close();
                } catch (IOException e) {
                    log.error("Unable to close S3 object: {}", e.getMessage(), e);
                }
            }
        }
        return response;
    }

    /**
     * class for image response.
     */
    public class ImageResponse {

        private InputStream inputStream;
        private String contentType;
        private Long contentSize;

        public ImageResponse(InputStream inputStream, String contentType, Long contentSize) {
            this.inputStream = inputStream;
            this.contentType = contentType;
            this.contentSize = contentSize;
        }

        public InputStream getInputStream() {
            return inputStream;
        }

        public void setInputStream(InputStream inputStream) {
            this.inputStream = inputStream;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }

        public Long getContentSize() {
            return contentSize;
        }

        public void setContentSize(Long contentSize) {
            this.contentSize = contentSize;
        }
    }

    /**
     * Returns a list of summary information about the objects in the specified bucket.
     *
     * @param   prefix - it can be any type of string.
     * @return  ListObjectsV2Result
     */
    public ListObjectsV2Result listObjectsV2(String prefix) {
        return s3client.listObjectsV2(bucketName, prefix);
    }

    /**
     * Gets the object stored in the specified bucket by its key.
     *
     * @param key - key of the object to retrieve
     * @return - the object
     */
    public S3Object getObject(String key) {
        try {
            return s3client.getObject(new GetObjectRequest(bucketName, key));
        } catch (AmazonClientException ex) {
            log.error(ex.getMessage(), ex);
            String message = i18nUtility.getMessage("amazon.get.file.from.S3.bucket.exception",
                    null);
            throw new BadRequestException(message);
        }

    }

    /**
     * Get the duration of the video.
     *
     * @param file - the uploaded video.
     * @return - the video duration.
     */
    public Long getVideoDuration(MultipartFile file) {
        long lengthInSeconds = 0L;
        File convFile = null;
        IsoFile isoFile = null;
        try {
            convFile = convertMultiPartToFile(file);
            isoFile = new IsoFile(convFile.getName());
            lengthInSeconds = isoFile.getMovieBox().getMovieHeaderBox().getDuration() / isoFile.getMovieBox()
                    .getMovieHeaderBox().getTimescale();
        } catch (Exception e) {
            log.error("Error while calculating duration", e);
        } finally {
            try {
                if (isoFile != null) {
                    isoFile.close();
                }
            } catch (IOException e) {
                log.error("Error while closing isoFile", e);
            }
            if (convFile != null) {
                convFile.delete();
            }
        }

        return lengthInSeconds;
    }

    /**
     * Get the content type of the file.
     *
     * @param fileName - key of the file.
     * @return - content type of the file.
     */
    public String getContentType(String fileName) {
        log.debug("get contentType of " + fileName + " from the bucket.");
        fileName = getPrivateS3Path(fileName);
        S3Object s3Object = getObject(fileName);
        try {
            return s3Object.getObjectMetadata().getContentType();
        } finally {
            IOUtils.closeQuietly(s3Object);
        }
    }

    /**
     * Method to get public url of file stored at Amazon S3 bucket.
     *
     * @param key the file key stored at Amazon S3 bucket.
     * @return public url of the file.
     */
    public String getPublicS3Path(String key) {
        return imageBasePath + key;
    }

    /**
     * Method to get private key of file stored at Amazon S3 bucket.
     *
     * @param key the file key stored at Amazon S3 bucket.
     * @return private key of the file.
     */
    public String getPrivateS3Path(String key) {
        if (null != key && (key.contains(imageBasePath) || key.contains(videoBasePath))) {
            String[] splits = key.split(key.contains(imageBasePath) ? imageBasePath : videoBasePath);
            if (splits.length > 1) {
                key = splits[1];
            }
        }
        return key;
    }
}
